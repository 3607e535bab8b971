package L3;

import app.measurement.internal.TriggerManager;
import app.measurement.internal.Worker;

/**
 * Stand-in for Google measurement's upload coordinator (zzpf) under its obfuscated name: TriggerManager with
 * its components under the obfuscated field names. Nothing is uploaded here.
 */
public class m0_2 extends TriggerManager {
    public yO x;
    public aa p;
    public S_2 v;
    public v0 s;
    public rH u;
    public c0_2 r;
    public tJ q;
    /** components initialised so far, and expected */
    public Integer E = 0;
    public Integer F = 0;
    public boolean z;
    public A1_2 b;
    private final scmscsc config = new scmscsc();
    private final kA log = new kA();

    public m0_2(LB runtime) {
        super(runtime);
    }

    /** getWorker */
    public Worker l() {
        return getWorker();
    }

    /** getConfig */
    public scmscsc V() {
        return config;
    }

    /** getLog */
    public kA e() {
        return log;
    }

    /** getClock */
    public Object I() {
        return getClock();
    }

    /** Schedules the next upload: nothing is uploaded here. */
    public void K() {
        uploadPendingData();
    }

    /** Throws when the component was never made. */
    public static void r(Object component) {
        requireInitialized(component);
    }
}
