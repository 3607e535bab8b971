package app.base;

/** Stand-in for AndroidX AppCompatActivity under a renamed name (see f.cc). */
public class ActionCallback extends app.util.ActionCallbackHelper {
}
