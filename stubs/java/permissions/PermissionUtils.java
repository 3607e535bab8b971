package permissions;

import androidx.core.app.ActivityCompat;

/** Stand-in for AndroidX Core ActivityCompat under a renamed name ({@code requestPermissions} is inherited). */
public class PermissionUtils extends ActivityCompat {
}
