package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

/** Stand-in for Play services' binder proxy base (zzbm) under a renamed name: parcels sent to the remote binder. */
public class ProxyBase implements IInterface {
    private final IBinder remote;
    private final String descriptor;
    /** The transaction code of a one-method callback interface. */
    private final int code;

    public ProxyBase(IBinder remote, String descriptor, int code) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A parcel with the interface token written. */
    public Parcel obtainRequest() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends and returns the reply, its exception read. */
    public Parcel transactForReply(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Sends one way; a dead service is only logged. */
    public void transactNoReply(Parcel data, int code) {
        // A RemoteException is logged and swallowed here; the Play services proxy base throws it
        // to the caller.
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            Log.w("ProxyBase", descriptor + " call " + code + " failed", e);
        } finally {
            data.recycle();
        }
    }

    /** Sends one way with this proxy's own code. */
    public void transactDefault(Parcel data) throws RemoteException {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
