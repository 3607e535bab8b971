package m;

/** Stand-in for Play services' ClientSettings under its obfuscated name. */
public class G_2 {
}
