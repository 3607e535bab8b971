package a5;

import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for Remote Config's realtime handler (ConfigRealtimeHttpClient) under its obfuscated name: no stream here. */
public class cc {
    /** metadata client */
    public final Metadata o = new Metadata();
    /** clock */
    public final Object n = new Object();
    /** installations (a P4.Epsilon) */
    public Object i;
    /** scheduled executor, given by the owner */
    public ScheduledExecutorService f;

    /** canMakeHttpStreamConnection: no listener wants a stream here */
    public boolean a() {
        return false;
    }

    /** retryHttpConnectionWhenBackoffEnds: no stream, nothing to retry */
    public void h() {
    }

    /** The backoff metadata store. */
    public static final class Metadata {
        private final dd backoff = new dd();

        /** getRealtimeBackoffMetadata */
        public dd c() {
            return backoff;
        }
    }
}
