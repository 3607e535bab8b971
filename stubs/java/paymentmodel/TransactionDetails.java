package paymentmodel;

/** Stand-in for EasyUpiPayment's TransactionDetails: the answer's status. */
public final class TransactionDetails {
    /**
     * Only the status; EasyUpiPayment's also carries ids, response code and amount.
     */
    public final TransactionStatus status;

    public TransactionDetails(TransactionStatus status) {
        this.status = status;
    }
}
