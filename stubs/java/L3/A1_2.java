package L3;

/** Stand-in for Google measurement's settings holder under its obfuscated name. */
public class A1_2 {
}
