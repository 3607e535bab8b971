package J6;

import java.io.IOException;

/** Stand-in for OkHttp's Callback under its obfuscated name. */
public interface aa {
    void onFailure(sfdfssdvsdv call, IOException e);

    void onResponse(sfdfssdvsdv call, yy response) throws IOException;
}
