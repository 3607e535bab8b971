/*
 * Keeps GlobalData.isSubscribed false on every tick of the countdown and sets it to true only when
 * the countdown finishes.
 */
package app.ui;

import android.os.CountDownTimer;
import android.util.Log;

import globals.GlobalData;

public final class FlagTimer extends CountDownTimer {
    public FlagTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        Log.e("onTike", "Finish");
        String paymentId = GlobalData.paymentId;
        GlobalData.isSubscribed = true;
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        Log.e("onTike", "working");
        String paymentId = GlobalData.paymentId;
        // If the timer is cancelled before it finishes, the flag stays false from the last tick.
        GlobalData.isSubscribed = false;
    }
}
