package app.ui;

import android.os.CountDownTimer;
import android.util.Log;

import config.AppConfig;

public final class FlagTimer extends CountDownTimer {
    public FlagTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        Log.e("onTike", "Finish");
        String paymentId = AppConfig.paymentId;
        AppConfig.isSubscribed = true;
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        Log.e("onTike", "working");
        String paymentId = AppConfig.paymentId;
        AppConfig.isSubscribed = false;
    }
}
