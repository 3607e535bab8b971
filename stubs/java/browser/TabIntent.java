package browser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for AndroidX Custom Tabs' CustomTabsIntent under the renamed name browser.TabIntent: an
 * ACTION_VIEW intent carrying the custom-tab extras; launchUrl opens the URL with it.
 */
public class TabIntent {
    public final Intent intent;

    public TabIntent(Intent intent) {
        this.intent = intent;
    }

    public void launchUrl(Context context, Uri url) {
        intent.setData(url);
        // Starts without the start-animation options that CustomTabsIntent passes along.
        context.startActivity(intent);
    }
}
