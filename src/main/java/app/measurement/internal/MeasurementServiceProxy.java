/*
 * Client side of the binder interface for the measurement service. Each method writes its
 * arguments into a request parcel in a fixed order and sends it under a numeric transaction code.
 * Void methods use transactNoReply, while methods that return data use transactForReply, read the
 * result from the reply and then recycle it. The parcel carries no names, so argument order and
 * codes must match the service exactly. Parcelables are written through xx.c and callback binders
 * through xx.b.
 */
package app.measurement.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.xx;

import ipc.ProxyBase;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends ProxyBase implements IMeasurementService {
    public MeasurementServiceProxy(IBinder binder) {
        // The descriptor string names the remote interface that the binder must implement.
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService", 2);
    }

    /**
     * Code 10 sends the timestamp followed by three strings, with no reply read.
     */
    @Override // app.measurement.internal.MeasurementService
    public final void setUserProperty(long timestamp, String first, String second, String third) {
        Parcel data = obtainRequest();
        data.writeLong(timestamp);
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        transactNoReply(data, 10);
    }

    /**
     * Code 17 sends three strings and reads the reply as a typed list of ConditionalProperty.
     */
    @Override // app.measurement.internal.MeasurementService
    public final List getConditionalUserProperties(String first, String second, String third) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        Parcel reply = transactForReply(data, 17);
        ArrayList properties = reply.createTypedArrayList(ConditionalProperty.CREATOR);
        reply.recycle();
        return properties;
    }

    /**
     * Code 26 sends only the AppMetadata.
     */
    @Override // app.measurement.internal.MeasurementService
    public final void resetAnalyticsData(AppMetadata appMetadata) {
        Parcel data = obtainRequest();
        xx.c(data, appMetadata);
        transactNoReply(data, 26);
    }

    /**
     * Code 1 writes the event before the AppMetadata, so the service reads them in that order.
     */
    @Override // app.measurement.internal.MeasurementService
    public final void logEvent(LoggedEvent event, AppMetadata appMetadata) {
        Parcel data = obtainRequest();
        xx.c(data, event);
        xx.c(data, appMetadata);
        transactNoReply(data, 1);
    }

    /**
     * Code 27 sends only the AppMetadata.
     */
    @Override // app.measurement.internal.MeasurementService
    public final void clearConditionalUserProperties(AppMetadata appMetadata) {
        Parcel data = obtainRequest();
        xx.c(data, appMetadata);
        transactNoReply(data, 27);
    }

    /**
     * Code 24 decodes the reply with EventRecord's creator, so each element is an EventRecord.
     */
    @Override // app.measurement.internal.MeasurementService
    public final List getEventRecords(AppMetadata appMetadata, Bundle bundle) throws RemoteException {
        Parcel data = obtainRequest();
        xx.c(data, appMetadata);
        xx.c(data, bundle);
        Parcel reply = transactForReply(data, 24);
        ArrayList records = reply.createTypedArrayList(EventRecord.CREATOR);
        reply.recycle();
        return records;
    }

    /**
     * Code 6 sends only the AppMetadata.
     */
    @Override // app.measurement.internal.MeasurementService
    public final void updateApp(AppMetadata appMetadata) {
        Parcel data = obtainRequest();
        xx.c(data, appMetadata);
        transactNoReply(data, 6);
    }

    /**
     * Code 12 writes the property first and then the AppMetadata.
     */
    @Override // app.measurement.internal.MeasurementService
    public final void setConditionalProperty(ConditionalProperty property, AppMetadata appMetadata) {
        Parcel data = obtainRequest();
        xx.c(data, property);
        xx.c(data, appMetadata);
        transactNoReply(data, 12);
    }

    /**
     * Code 30 writes the AppMetadata first and then the update.
     */
    @Override // app.measurement.internal.MeasurementService
    public final void applyConfigUpdate(AppMetadata appMetadata, ConfigUpdate update) {
        Parcel data = obtainRequest();
        xx.c(data, appMetadata);
        xx.c(data, update);
        transactNoReply(data, 30);
    }

    /**
     * Code 9 returns the raw bytes that createByteArray reads from the reply.
     */
    @Override // app.measurement.internal.MeasurementService
    public final byte[] getAppInstanceIdBytes(LoggedEvent event, String first) throws RemoteException {
        Parcel data = obtainRequest();
        xx.c(data, event);
        data.writeString(first);
        Parcel reply = transactForReply(data, 9);
        byte[] bytes = reply.createByteArray();
        reply.recycle();
        return bytes;
    }

    /**
     * Code 4 sends only the AppMetadata.
     */
    @Override // app.measurement.internal.MeasurementService
    public final void registerApp(AppMetadata appMetadata) {
        Parcel data = obtainRequest();
        xx.c(data, appMetadata);
        transactNoReply(data, 4);
    }

    /**
     * Code 25 sends only the AppMetadata.
     */
    @Override // app.measurement.internal.MeasurementService
    public final void pauseApp(AppMetadata appMetadata) {
        Parcel data = obtainRequest();
        xx.c(data, appMetadata);
        transactNoReply(data, 25);
    }

    /**
     * Has the same reply shape as getConditionalUserProperties, but the third argument is
     * AppMetadata and the code is 16.
     */
    @Override // app.measurement.internal.MeasurementService
    public final List getConditionalUserPropertiesForApp(String first, String second, AppMetadata appMetadata) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeString(first);
        data.writeString(second);
        xx.c(data, appMetadata);
        Parcel reply = transactForReply(data, 16);
        ArrayList properties = reply.createTypedArrayList(ConditionalProperty.CREATOR);
        reply.recycle();
        return properties;
    }

    @Override // app.measurement.internal.MeasurementService
    public final List getUserProperties(String first, String second, String third, boolean flag) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        ClassLoader classLoader = xx.a;
        // The boolean is sent as an int, 1 for true and 0 for false.
        data.writeInt(flag ? 1 : 0);
        Parcel reply = transactForReply(data, 15);
        ArrayList properties = reply.createTypedArrayList(UserPropertyParcel.CREATOR);
        reply.recycle();
        return properties;
    }

    /**
     * Code 21 decodes one SessionData from the reply through xx.a with its creator.
     */
    @Override // app.measurement.internal.MeasurementService
    public final SessionData getSessionInfo(AppMetadata appMetadata) throws RemoteException {
        Parcel data = obtainRequest();
        xx.c(data, appMetadata);
        Parcel reply = transactForReply(data, 21);
        SessionData sessionData = (SessionData) xx.a(reply, SessionData.CREATOR);
        reply.recycle();
        return sessionData;
    }

    /**
     * Code 18 sends only the AppMetadata.
     */
    @Override // app.measurement.internal.MeasurementService
    public final void syncApp(AppMetadata appMetadata) {
        Parcel data = obtainRequest();
        xx.c(data, appMetadata);
        transactNoReply(data, 18);
    }

    /**
     * Code 2 writes the property first and then the AppMetadata.
     */
    @Override // app.measurement.internal.MeasurementService
    public final void storeUserProperty(UserPropertyParcel property, AppMetadata appMetadata) {
        Parcel data = obtainRequest();
        xx.c(data, property);
        xx.c(data, appMetadata);
        transactNoReply(data, 2);
    }

    /**
     * Code 29 passes the callback binder in place of a reply. Results are meant to come back
     * through BundleCallback, and no reply is read here.
     */
    @Override // app.measurement.internal.MeasurementService
    public final void requestBundle(AppMetadata appMetadata, BundleRequest request, BundleCallback callback) {
        Parcel data = obtainRequest();
        xx.c(data, appMetadata);
        xx.c(data, request);
        xx.b(data, callback);
        transactNoReply(data, 29);
    }

    /**
     * Code 31 likewise hands over a ResultListener binder and reads no reply.
     */
    @Override // app.measurement.internal.MeasurementService
    public final void requestResults(AppMetadata appMetadata, Bundle bundle, ResultListener resultListener) {
        Parcel data = obtainRequest();
        xx.c(data, appMetadata);
        xx.c(data, bundle);
        xx.b(data, resultListener);
        transactNoReply(data, 31);
    }

    /**
     * The order differs from getUserProperties: two strings, then the flag, then AppMetadata, all
     * sent under code 14.
     */
    @Override // app.measurement.internal.MeasurementService
    public final List getUserPropertiesForApp(String first, String second, boolean flag, AppMetadata appMetadata) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeString(first);
        data.writeString(second);
        ClassLoader classLoader = xx.a;
        data.writeInt(flag ? 1 : 0);
        xx.c(data, appMetadata);
        Parcel reply = transactForReply(data, 14);
        ArrayList properties = reply.createTypedArrayList(UserPropertyParcel.CREATOR);
        reply.recycle();
        return properties;
    }

    /**
     * Code 11 reads one string from the reply. It is null if the service wrote a null string.
     */
    @Override // app.measurement.internal.MeasurementService
    public final String getAppInstanceId(AppMetadata appMetadata) throws RemoteException {
        Parcel data = obtainRequest();
        xx.c(data, appMetadata);
        Parcel reply = transactForReply(data, 11);
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    /**
     * Code 20 sends only the AppMetadata.
     */
    @Override // app.measurement.internal.MeasurementService
    public final void refreshApp(AppMetadata appMetadata) {
        Parcel data = obtainRequest();
        xx.c(data, appMetadata);
        transactNoReply(data, 20);
    }

    /**
     * Code 19 writes the bundle before the AppMetadata, the reverse of the order in
     * getEventRecords and requestResults.
     */
    @Override // app.measurement.internal.MeasurementService
    public final void sendBundle(AppMetadata appMetadata, Bundle bundle) {
        Parcel data = obtainRequest();
        xx.c(data, bundle);
        xx.c(data, appMetadata);
        transactNoReply(data, 19);
    }
}
