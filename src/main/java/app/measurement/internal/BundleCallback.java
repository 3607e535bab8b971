/*
 * Binder callback interface through which a single BundleResult is handed over in each onBundle
 * call.
 */
package app.measurement.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface BundleCallback extends IInterface {
    void onBundle(BundleResult result) throws RemoteException;
}
