package paymentmodel;

/** Stand-in for EasyUpiPayment's TransactionStatus (ordinal 0 failure, 1 success). */
public enum TransactionStatus {
    FAILURE,
    SUCCESS,
    SUBMITTED
}
