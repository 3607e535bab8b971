package payment;

import paymentmodel.TransactionDetails;

/** Stand-in for EasyUpiPayment's PaymentStatusListener. */
public interface PaymentListener {
    void onTransactionCompleted(TransactionDetails details);

    void onTransactionCancelled();
}
