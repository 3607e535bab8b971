package payment;

import android.app.Activity;

import paymentmodel.Payment;

/** Stand-in for EasyUpiPayment's EasyUpiPayment object: the activity starting the payment and the payment. */
public final class PaymentRequest {
    /**
     * Only holds these two; EasyUpiPayment also starts the payment and takes a status listener.
     */
    public final Activity context;
    public final Payment payment;

    PaymentRequest(Activity context, Payment payment) {
        this.context = context;
        this.payment = payment;
    }
}
