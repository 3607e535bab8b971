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

    /** FirebaseApp.getInstance(): the default app, made for the running application when first asked for. */
    public static synchronized AppContainer getDefault() {
        if (defaultApp == null) {
            Context application = ActivityThread.currentApplication();
            if (application == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
            }
            initializeApp(application);
        }
        return defaultApp;
    }

    /** FirebaseApp.get(Class). */
    public synchronized Object getComponent(Class type) {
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
