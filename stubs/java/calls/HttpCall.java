package calls;

import java.io.IOException;

import network.Client;
import network.ResponseContent;
import okhttp3.Response;

/** Stand-in for OkHttp's RealCall under a renamed name: N6.scscwfwfsw. */
public final class HttpCall extends N6.scscwfwfsw {
    public HttpCall(Client client, J6.vv request) {
        super(client, request);
    }

    public Result execute() throws IOException {
        return new Result(run());
    }

    /** Stand-in for OkHttp's Response as this name set reads it: the body. */
    public static final class Result {
        public final ResponseContent body;

        Result(Response response) {
            this.body = response.body() == null ? null : new ResponseContent(response.body());
        }
    }
}
