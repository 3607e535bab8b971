package app.util;

/** Stand-in for AndroidX AppCompatActivity under a renamed name (see f.cc); MediaAdapter's row-list form takes it. */
public class ActionCallbackHelper extends base.ActionCallback {
}
