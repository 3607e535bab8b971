package app.internal;

import android.os.Bundle;

/** Stand-in for the Facebook SDK's GraphRequest under a renamed name: path, parameters and callback; nothing is sent. */
public class ApiRequest {
    public final AccessToken accessToken;
    public final String graphPath;
    public Bundle parameters;
    public EventListener callback;

    public ApiRequest(AccessToken accessToken, String graphPath) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
    }

    public void setCallback(EventListener callback) {
        this.callback = callback;
    }
}
