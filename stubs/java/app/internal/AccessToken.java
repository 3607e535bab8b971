package app.internal;

/** Stand-in for the Facebook SDK's AccessToken under a renamed name. */
public class AccessToken {
}
