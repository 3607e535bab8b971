package app.internal;

/** Stand-in for the Facebook SDK's GraphResponse under a renamed name. */
public class ApiResponse {
}
