package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import platform.AppContainer;
import tasks.Task;
import topics.TopicLock;

/**
 * Stand-in for Firebase Messaging: the topics subscriber task ({@link #h}), the init executor ({@link #f}) and
 * the token, a generated id kept in the app's SharedPreferences so it stays the same across starts.
 */
public final class FirebaseMessaging {
    public static final TopicLock l = new TopicLock();

    /** topicsSubscriberTask: done at once, its result is this instance. */
    public final Task h = new Task();
    /** initExecutor. */
    public final Executor f = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Firebase-Messaging-Init");
        thread.setDaemon(true);
        return thread;
    });
    private final Context context;

    public FirebaseMessaging(AppContainer app) {
        this.context = app.context;
        h.setResult(this);
    }

    public static FirebaseMessaging getInstance(AppContainer app) {
        return (FirebaseMessaging) app.getComponent(FirebaseMessaging.class);
    }

    /** getInstance() of the default app. */
    public static synchronized FirebaseMessaging c() {
        return getInstance(AppContainer.getDefault());
    }

    /** The token, made once and stored. */
    public String blockingGetToken() {
        synchronized (l) {
            SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
            String token = prefs.getString("token", null);
            if (token == null) {
                // A random UUID is made here and kept in SharedPreferences, unlike Firebase
                // Messaging, which gets its token from the FCM backend.
                token = UUID.randomUUID().toString();
                prefs.edit().putString("token", token).commit();
            }
            return token;
        }
    }
}
