package billing;

import android.content.Context;

import java.lang.reflect.Method;

/** Stand-in for the Facebook SDK's InAppPurchaseUtils under a renamed name: calls a method by reflection. */
public final class ReflectionHelper {
    public static final ReflectionHelper INSTANCE = new ReflectionHelper();

    private ReflectionHelper() {
    }

    /** invokeMethod: the named method of the named class, on obj (null: static); null when the class or method is missing. */
    public Object invokeMethod(Context context, String className, String methodName, Object obj, Object[] args) throws Exception {
        Class<?> type;
        try {
            type = context.getClassLoader().loadClass(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
        for (Method method : type.getMethods()) {
            if (method.getName().equals(methodName) && method.getParameterCount() == args.length) {
                return method.invoke(obj, args);
            }
        }
        return null;
    }
}
