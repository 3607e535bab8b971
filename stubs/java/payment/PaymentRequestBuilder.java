package payment;

import android.app.Activity;

import paymentmodel.Payment;
import paymentmodel.PaymentApp;

/** Stand-in for EasyUpiPayment's EasyUpiPayment.Builder. */
public final class PaymentRequestBuilder {
    private final Activity activity;
    private PaymentApp paymentApp = PaymentApp.ALL;
    private String vpa;
    private String merchantName;
    private String transactionId;
    private String transactionRefId;
    private String merchantCode;
    private String description;
    private String amount;

    public PaymentRequestBuilder(Activity activity) {
        this.activity = activity;
    }

    public PaymentRequestBuilder setPaymentApp(PaymentApp paymentApp) {
        this.paymentApp = paymentApp;
        return this;
    }

    public PaymentRequestBuilder setVpa(String vpa) {
        this.vpa = vpa;
        return this;
    }

    public PaymentRequestBuilder setMerchantName(String merchantName) {
        this.merchantName = merchantName;
        return this;
    }

    public PaymentRequestBuilder setTransactionId(String transactionId) {
        this.transactionId = transactionId;
        return this;
    }

    public PaymentRequestBuilder setTransactionRefId(String transactionRefId) {
        this.transactionRefId = transactionRefId;
        return this;
    }

    public PaymentRequestBuilder setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
        return this;
    }

    public PaymentRequestBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public PaymentRequestBuilder setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    /** Throws IllegalStateException when the payee VPA or the amount is not valid. */
    public PaymentRequest build() {
        // Only the VPA and amount are checked here; EasyUpiPayment's builder also rejects a
        // missing payee name, transaction id, transaction ref id or description.
        if (vpa == null || !vpa.matches("^[\\w.-]+@[\\w.-]+$")) {
            throw new IllegalStateException("Payee VPA address should be valid (for example example@vpa)");
        }
        if (amount == null || !amount.matches("\\d+(\\.\\d+)?")) {
            throw new IllegalStateException("Amount should be a number (for example 1.00)");
        }
        return new PaymentRequest(activity, new Payment(paymentApp, vpa, merchantName, merchantCode, transactionId,
                transactionRefId, description, amount));
    }
}
