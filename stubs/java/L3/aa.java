package L3;

import android.database.sqlite.SQLiteDatabase;

/** Stand-in for Google measurement's store (zzav) under its obfuscated name: no database is opened here. */
public class aa {
    public final m0_2 coordinator;
    /** the runtime (an LB) */
    public Object o;

    public aa(m0_2 coordinator) {
        this.coordinator = coordinator;
        this.o = coordinator.runtime;
    }

    /** initialize */
    public void i0() {
    }

    /** delete expired rows */
    public void s1() {
    }

    public void d0() {
    }

    public void h0() {
    }

    /** whether the database exists: no */
    public boolean P0() {
        return false;
    }

    public SQLiteDatabase k0() {
        throw new IllegalStateException("No measurement database here");
    }

    public kA e() {
        return coordinator.e();
    }
}
