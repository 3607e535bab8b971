package dev.shreyaspatil.easyupipayment.ui;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.bumptech.glide.Delta;

import payment.PaymentListener;
import paymentmodel.Payment;
import paymentmodel.TransactionDetails;
import paymentmodel.TransactionStatus;

/**
 * Stand-in for EasyUpiPayment's PaymentChooseActivity. No UPI app takes the payment here, so it is answered as
 * cancelled (not paid) to the listener in {@link Delta#a}, and the screen closes. Only a test's own call to
 * {@link #setNextResult} gives a different answer.
 */
public class PaymentChooseActivity extends Activity {
    private static TransactionStatus nextResult;

    /** For tests only: the answer the next payment gets (once). Nothing in the app calls this. */
    public static synchronized void setNextResult(TransactionStatus status) {
        nextResult = status;
    }

    private static synchronized TransactionStatus takeNextResult() {
        TransactionStatus status = nextResult;
        nextResult = null;
        return status;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Payment payment = (Payment) getIntent().getSerializableExtra("payment");
        TransactionStatus status = takeNextResult();
        PaymentListener listener = Delta.a;
        Log.d("EasyUpiPayment", "Payment " + (payment != null ? payment.transactionId : null) + ": " + (status != null ? status : "cancelled"));
        if (listener != null) {
            if (status != null) {
                listener.onTransactionCompleted(new TransactionDetails(status));
            } else {
                listener.onTransactionCancelled();
            }
        }
        finish();
    }
}
