package I1;

/** Stand-in for a Google measurement holder under its obfuscated name: b is the runtime (an L3.LB). */
public class Gamma {
    public Object b;
}
