package N6;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.Response;

/** Stand-in for OkHttp's RealCall under its obfuscated name; runs the request on the real client. */
public class scscwfwfsw implements J6.sfdfssdvsdv {
    final J6.ss client;
    /** executed */
    public final AtomicBoolean q = new AtomicBoolean();
    /** callStackTrace */
    public Object r;
    /** originalRequest */
    public final J6.vv D;

    public scscwfwfsw(J6.ss client, J6.vv request) {
        this.client = client;
        this.D = request;
    }

    /** execute */
    public J6.yy e() throws IOException {
        return new J6.yy(run());
    }

    /** execute, giving the real response */
    protected final Response run() throws IOException {
        if (!q.compareAndSet(false, true)) {
            throw new IllegalStateException("Already Executed");
        }
        return newCall().execute();
    }

    final Call newCall() {
        // This builds a new OkHttp call each time, so enqueued runs through Zeta never set q,
        // whereas OkHttp's enqueue also refuses a call that has already run.
        return client.okHttpClient.newCall(D.request);
    }
}
