/*
 * Runnable posted with a 2000 ms delay when the purchase screen opens the chat or contact screen;
 * it stops the screen's countdown. Both action values behave the same way: if timerTask is set, it
 * is logged and cancelled; if not, nothing happens.
 */
package app.ui;

import android.os.CountDownTimer;
import android.util.Log;

import com.telderix.funpro.ActivityZamZam.BuyDownloadWbActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TimerCancelTask implements Runnable {
    public final int action;
    public final BuyDownloadWbActivity activity;

    public TimerCancelTask(BuyDownloadWbActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                BuyDownloadWbActivity activity = this.activity;
                if (activity.timerTask != null) {
                    Log.e("Timer", "close");
                    CountDownTimer countDownTimer = activity.timerTask;
                    if (countDownTimer != null) {
                        // Cancelling stops further ticks, and onFinish is not called afterwards.
                        // Cancelling a timer that has already finished has no effect.
                        countDownTimer.cancel();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("timerTask");
                        throw null;
                    }
                }
                return;
            default:
                BuyDownloadWbActivity activity2 = this.activity;
                if (activity2.timerTask != null) {
                    Log.e("Timer", "close");
                    CountDownTimer countDownTimer2 = activity2.timerTask;
                    if (countDownTimer2 != null) {
                        countDownTimer2.cancel();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("timerTask");
                        throw null;
                    }
                }
                return;
        }
    }
}
