package L3;

/** Stand-in for Google measurement's AppMetadata as the service client builds it, under its obfuscated name. */
public class o0_2 {
}
