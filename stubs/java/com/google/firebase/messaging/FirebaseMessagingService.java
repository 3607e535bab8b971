package com.google.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import java.util.Map;

import V4.ll;

/**
 * Stand-in for Firebase Messaging's FirebaseMessagingService: {@link #c(ll)} is onMessageReceived,
 * {@link #d(String)} onNewToken. {@link #deliver} plays the push service: it hands a data message to the
 * app's service declared for "com.google.firebase.MESSAGING_EVENT".
 */
public class FirebaseMessagingService extends Service {
    public static final String ACTION = "com.google.firebase.MESSAGING_EVENT";

    /** onMessageReceived. */
    public void c(ll message) {
    }

    /** onNewToken. */
    public void d(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Delivers a data message, on the calling thread, to a new instance of the manifest's messaging service
     * attached to the app's context. Returns false when the manifest declares none.
     */
    public static boolean deliver(Context context, Map<String, String> data) throws ReflectiveOperationException {
        Intent intent = new Intent(ACTION).setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveService(intent, 0);
        if (info == null || info.serviceInfo == null) {
            Log.e("FirebaseMessaging", "No service for " + ACTION + " in the manifest");
            return false;
        }
        String name = info.serviceInfo.name;
        if (name.startsWith(".")) {
            name = context.getPackageName() + name;
        }
        // Built by reflection and never given onCreate, whereas Android creates a declared service
        // itself and runs its onCreate first.
        FirebaseMessagingService service = (FirebaseMessagingService) context.getClassLoader().loadClass(name)
                .getDeclaredConstructor().newInstance();
        service.attachBaseContext(context.getApplicationContext());
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        service.c(new ll(bundle));
        return true;
    }
}
