package compat;

import androidx.core.content.ContextCompat;

/** Stand-in for AndroidX Core ContextCompat under a renamed name ({@code checkSelfPermission} is inherited). */
public class PermissionCompat extends ContextCompat {
}
