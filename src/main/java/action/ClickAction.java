package action;

import android.view.View;

import com.telderix.funpro.ActivityZamZam.SettingZamZamActivity;

/** clicks.ClickAction under the name the settings screen uses (its onclick rows, code 11). */
public class ClickAction extends clicks.ClickAction {
    public ClickAction(View view, int code, SettingZamZamActivity setting) {
        super(view, code, setting);
    }
}
