package com.bumptech.glide;

import payment.PaymentListener;

/** Stand-in for EasyUpiPayment's static listener holder (setPaymentStatusListener), merged under this name. */
public final class Delta {
    public static PaymentListener a;

    private Delta() {
    }
}
