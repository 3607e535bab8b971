package paymentmodel;

import java.io.Serializable;

/** Stand-in for EasyUpiPayment's Payment: the request's fields, handed to PaymentChooseActivity as extra "payment". */
public final class Payment implements Serializable {
    public final String currency = "INR";
    public final PaymentApp paymentApp;
    public final String vpa;
    public final String name;
    public final String merchantCode;
    public final String transactionId;
    public final String transactionRefId;
    public final String description;
    public final String amount;

    public Payment(PaymentApp paymentApp, String vpa, String name, String merchantCode, String transactionId,
            String transactionRefId, String description, String amount) {
        this.paymentApp = paymentApp;
        this.vpa = vpa;
        this.name = name;
        this.merchantCode = merchantCode;
        this.transactionId = transactionId;
        this.transactionRefId = transactionRefId;
        this.description = description;
        this.amount = amount;
    }
}
