package billing;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the Facebook SDK's in-app purchase service tracker under a renamed name: the bound billing service. */
public final class BillingServiceTracker {
    public static final AtomicBoolean started = new AtomicBoolean();
    public static volatile Object billingService;

    private BillingServiceTracker() {
    }
}
