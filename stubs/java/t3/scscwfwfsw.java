package t3;

/** Stand-in for a Play services class under its obfuscated name (a type only). */
public class scscwfwfsw {
}
