package androidx.appcompat.app;

/**
 * Stand-in for AndroidX AppCompatActivity: a FragmentActivity (framework Activity with fragments
 * and activity results). It extends the renamed copies of itself (f.cc, base/app.base/callback
 * ActionCallback), so it can be passed wherever the code asks for one of them.
 */
public class AppCompatActivity extends callback.ActionCallback {
}
