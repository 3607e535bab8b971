package platform;

import android.app.ActivityThread;
import android.content.Context;

import java.util.HashMap;

/**
 * Stand-in for FirebaseApp: the default app of the process and its components (Remote Config, Messaging),
 * each made once through its constructor taking the app.
 */
public final class AppContainer {
    private static AppContainer defaultApp;

    public final Context context;
    private final HashMap<Class, Object> components = new HashMap<>();

    private AppContainer(Context context) {
        this.context = context;
    }

    /** FirebaseApp.initializeApp(Context). */
    public static synchronized AppContainer initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new AppContainer(context.getApplicationContext());
        }
        return defaultApp;
    }

    /**
     * FirebaseApp.getInstance(): the default app of the running application, made when first asked for (and
     * made anew for a new application object, as a new process would).
     */
    public static synchronized AppContainer getDefault() {
        // Makes the default app from the running application when absent, whereas
        // FirebaseApp.getInstance() throws until initializeApp has run.
        Context application = ActivityThread.currentApplication();
        if (application != null && (defaultApp == null || defaultApp.context != application)) {
            defaultApp = new AppContainer(application);
        }
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return defaultApp;
    }

    /** FirebaseApp.get(Class). */
    public synchronized Object getComponent(Class type) {
        // Made reflectively on first request, unlike FirebaseApp's registered component runtime.
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getConstructor(AppContainer.class).newInstance(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No component " + type.getName(), e);
            }
            components.put(type, component);
        }
        return component;
    }
}
