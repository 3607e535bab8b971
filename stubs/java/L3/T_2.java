package L3;

/** Stand-in for a Google measurement component under its obfuscated name. */
public class T_2 {
}
