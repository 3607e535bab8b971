package B2;

/** Stand-in for a Glide class under its obfuscated name (a type only). */
public class pp {
}
