/*
 * Forwards a list of results to a remote ResultListener. deliverResults writes the list as a typed
 * list, so each element must be Parcelable, and sends it through ProxyBase's default transaction.
 * The descriptor and kind come from whoever creates the proxy.
 */
package app.measurement.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.ProxyBase;

import java.util.List;

public final class ResultListenerProxy extends ProxyBase implements ResultListener {
    public ResultListenerProxy(IBinder binder, String descriptor, int kind) {
        super(binder, descriptor, kind);
    }

    @Override // app.measurement.internal.ResultListener
    public final void deliverResults(List list) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeTypedList(list);
        transactDefault(data);
    }
}
