package androidx.recyclerview.widget;

/**
 * Stand-in for AndroidX RecyclerView.State under its obfuscated name mC: the state object a list
 * hands to its layout manager's s0 (smoothScrollToPosition). Its callers read nothing from it.
 */
public class mC {
}
