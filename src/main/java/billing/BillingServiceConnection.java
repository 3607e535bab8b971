/*
 * When the billing service binds, the returned binder is converted into the billing interface by
 * calling the stub's asInterface through reflection, and the result is published as a shared
 * static.
 */
package billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.atomic.AtomicBoolean;

import params.ParamChecks;
import safety.CrashGuard;
import app.internal.AppContextHolder;

public final class BillingServiceConnection implements ServiceConnection {
    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        ParamChecks.checkParameter(name, "name");
        ParamChecks.checkParameter(service, "service");
        AtomicBoolean started = BillingServiceTracker.started;
        ReflectionHelper helper = ReflectionHelper.INSTANCE;
        Context context = AppContextHolder.getApplicationContext();
        // When CrashGuard reports the helper as disabled, the reflective call is skipped and null
        // is published.
        boolean disabled = CrashGuard.isDisabled(ReflectionHelper.class);
        Object asInterface = null;
        if (!disabled) {
            try {
                asInterface = ReflectionHelper.INSTANCE.invokeMethod(context, "com.android.vending.billing.IInAppBillingService$Stub", "asInterface", null, new Object[]{service});
            } catch (Throwable th) {
                // A failing call is passed to CrashGuard instead of propagating, and the stored
                // service becomes null.
                CrashGuard.handle(ReflectionHelper.class, th);
            }
        }
        // This runs on every connection, so a failed conversion overwrites any earlier service.
        BillingServiceTracker.billingService = asInterface;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Disconnection only validates the name and leaves the stored service in place.
        ParamChecks.checkParameter(name, "name");
    }
}
