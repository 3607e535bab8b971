package N6;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** Stand-in for OkHttp's RealCall.AsyncCall under its obfuscated name: an enqueued call and its callback. */
public final class Zeta {
    /** the call */
    public final scscwfwfsw p;
    /** callsPerHost: shared by the calls to one host, counts those running */
    public volatile AtomicInteger b = new AtomicInteger(0);
    private final J6.aa callback;

    public Zeta(scscwfwfsw call, J6.aa callback) {
        this.p = call;
        this.callback = callback;
    }

    /** Hands the call to the real client, which runs it on its own dispatcher and answers here. */
    public void executeOn(final V4.mm dispatcher) {
        // OkHttp's dispatcher raises callsPerHost in promoteAndExecute and runs the call on an
        // executor; here executeOn raises the count and the client's own dispatcher runs the call.
        b.incrementAndGet();
        p.newCall().enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                try {
                    callback.onFailure(p, e);
                } finally {
                    dispatcher.finished(Zeta.this);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    callback.onResponse(p, new J6.yy(response));
                } finally {
                    dispatcher.finished(Zeta.this);
                }
            }
        });
    }
}
