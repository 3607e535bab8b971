package V4;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import N6.Zeta;

/**
 * Stand-in for OkHttp's Dispatcher under its obfuscated name: the queues the code fills; B() hands the
 * ready calls to the real client (whose own dispatcher keeps the limits).
 */
public final class mm {
    /** runningAsyncCalls */
    public final ArrayDeque<Zeta> p = new ArrayDeque<>();
    /** readyAsyncCalls */
    public final ArrayDeque<Zeta> r = new ArrayDeque<>();

    /** promoteAndExecute */
    public void B() {
        List<Zeta> executable = new ArrayList<>();
        synchronized (this) {
            // Unlike OkHttp, no maxRequests or per-host limit is checked here: every ready call
            // moves to running at once.
            while (!r.isEmpty()) {
                Zeta call = r.poll();
                p.add(call);
                executable.add(call);
            }
        }
        for (Zeta call : executable) {
            call.executeOn(this);
        }
    }

    /** finished */
    public void finished(Zeta call) {
        call.b.decrementAndGet();
        synchronized (this) {
            p.remove(call);
        }
    }
}
