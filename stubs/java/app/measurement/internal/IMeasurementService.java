package app.measurement.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Stand-in for Play services' IMeasurementService, the binder interface MeasurementServiceProxy implements
 * (the class MeasurementService is the runtime role that shares its renamed name). Method names are the
 * renamer's.
 */
public interface IMeasurementService extends IInterface {
    /**
     * This and the other methods without a throws clause declare no RemoteException, while every
     * method of an AIDL-generated binder interface declares it.
     */
    void setUserProperty(long timestamp, String first, String second, String third);

    List getConditionalUserProperties(String first, String second, String third) throws RemoteException;

    void resetAnalyticsData(AppMetadata appMetadata);

    void logEvent(LoggedEvent event, AppMetadata appMetadata);

    void clearConditionalUserProperties(AppMetadata appMetadata);

    List getEventRecords(AppMetadata appMetadata, Bundle bundle) throws RemoteException;

    void updateApp(AppMetadata appMetadata);

    void setConditionalProperty(ConditionalProperty property, AppMetadata appMetadata);

    void applyConfigUpdate(AppMetadata appMetadata, ConfigUpdate update);

    byte[] getAppInstanceIdBytes(LoggedEvent event, String first) throws RemoteException;

    void registerApp(AppMetadata appMetadata);

    void pauseApp(AppMetadata appMetadata);

    List getConditionalUserPropertiesForApp(String first, String second, AppMetadata appMetadata) throws RemoteException;

    List getUserProperties(String first, String second, String third, boolean flag) throws RemoteException;

    SessionData getSessionInfo(AppMetadata appMetadata) throws RemoteException;

    void syncApp(AppMetadata appMetadata);

    void storeUserProperty(UserPropertyParcel property, AppMetadata appMetadata);

    void requestBundle(AppMetadata appMetadata, BundleRequest request, BundleCallback callback);

    void requestResults(AppMetadata appMetadata, Bundle bundle, ResultListener resultListener);

    List getUserPropertiesForApp(String first, String second, boolean flag, AppMetadata appMetadata) throws RemoteException;

    String getAppInstanceId(AppMetadata appMetadata) throws RemoteException;

    void refreshApp(AppMetadata appMetadata);

    void sendBundle(AppMetadata appMetadata, Bundle bundle);
}
