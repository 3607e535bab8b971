package paymentmodel;

/** Stand-in for EasyUpiPayment's PaymentApp: which UPI apps may take the payment. */
public enum PaymentApp {
    /**
     * Only ALL here; EasyUpiPayment also lists individual UPI apps.
     */
    ALL
}
