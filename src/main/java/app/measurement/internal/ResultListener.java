/*
 * Binder callback that receives a whole list of results in a single deliverResults call.
 */
package app.measurement.internal;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ResultListener extends IInterface {
    void deliverResults(List results) throws RemoteException;
}
