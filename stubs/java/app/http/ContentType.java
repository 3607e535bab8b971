package app.http;

import java.util.regex.Pattern;

/** Stand-in for the companion of OkHttp's MediaType under a renamed name: its type/subtype pattern. */
public final class ContentType {
    public static final Pattern typePattern =
            Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");

    private ContentType() {
    }
}
