package Y4;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Stand-in for OkHttp's TaskRunner.RealBackend under its obfuscated name: o is its thread pool. */
public class Gamma {
    public final Object o = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<>(),
            runnable -> {
                Thread thread = new Thread(runnable, "OkHttp TaskRunner");
                thread.setDaemon(true);
                return thread;
            });
}
