package J6;

/** Stand-in for OkHttp's Call under its obfuscated name (a type only here). */
public interface sfdfssdvsdv {
}
