package s3;

/** Stand-in for Play services' Api.Client under its obfuscated name. */
public interface Beta {
    /** disconnect(reason) */
    void e(String reason);
}
