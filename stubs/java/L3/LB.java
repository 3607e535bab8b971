package L3;

import android.content.Context;

import app.measurement.internal.MeasurementRuntime;

/** Stand-in for Google measurement's runtime (zzic) under its obfuscated name: MeasurementRuntime with obfuscated field names. */
public class LB extends MeasurementRuntime {
    /** config */
    public final scmscsc t = new scmscsc();
    /** context */
    public Context b;
    /** storage utilities */
    public s0_2 y = new s0_2();
    /** trigger-URI client */
    public e_2 C;
    /** log */
    public kA v = new kA();
    /** clock */
    public final Object A = clock;
    private final Z_2 uploadScheduler = new Z_2();

    /** The upload scheduler. */
    public Z_2 q() {
        return uploadScheduler;
    }

    /** checkOnThread-style component checks: each throws when the component was never made. */
    public static void d(Object component) {
        checkComponent(component);
    }

    public static void f(Object component) {
        checkComponent(component);
    }

    public static void h(Object component) {
        checkComponent(component);
    }
}
