package f;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for AndroidX AppCompatActivity under its R8 name. The code uses AppCompatActivity,
 * f.cc and the renamed ActionCallback classes for one activity type; the real-named
 * androidx.appcompat.app.AppCompatActivity extends this chain, so an AppCompatActivity is
 * accepted under every name.
 */
public class cc extends FragmentActivity {
}
