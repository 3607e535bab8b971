package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Stand-in for AndroidX FragmentActivity (with ComponentActivity's activity-result registry):
 * a framework Activity that owns a FragmentManager and starts registered result contracts with
 * startActivityForResult / requestPermissions, handing the answer to the registered callback.
 */
public class FragmentActivity extends Activity {
    private static final int FIRST_REQUEST_CODE = 0xF000;

    private FragmentManager fragmentManager;
    private final SparseArray<Registration<?, ?>> registrations = new SparseArray<>();
    private int nextRequestCode = FIRST_REQUEST_CODE;

    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(this);
        }
        return fragmentManager;
    }

    /**
     * No lifecycle check here; AndroidX throws if this is called once the activity is STARTED.
     */
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        // Codes count up per activity instance and live only in memory, so a result that arrives
        // after the activity is recreated finds no registration and is dropped, unlike with
        // AndroidX's restored registry.
        Registration<I, O> registration = new Registration<>(nextRequestCode++, contract, callback);
        registrations.put(registration.requestCode, registration);
        return registration;
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (fragmentManager != null) {
            for (Fragment fragment : fragmentManager.getFragments()) {
                fragment.onStop();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Registration<?, ?> registration = registrations.get(requestCode);
        if (registration != null) {
            registration.deliver(resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Registration<?, ?> registration = registrations.get(requestCode);
        if (registration != null) {
            Intent data = new Intent().putExtra(tt.EXTRA_PERMISSIONS, permissions).putExtra(tt.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
            registration.deliver(RESULT_OK, data);
        }
    }

    private final class Registration<I, O> extends ActivityResultLauncher<I> {
        final int requestCode;
        final ActivityResultContract<I, O> contract;
        final ActivityResultCallback<O> callback;

        Registration(int requestCode, ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
            this.requestCode = requestCode;
            this.contract = contract;
            this.callback = callback;
        }

        @Override
        public void launch(I input) {
            Intent intent = contract.createIntent(FragmentActivity.this, input);
            if (tt.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                requestPermissions(intent.getStringArrayExtra(tt.EXTRA_PERMISSIONS), requestCode);
            } else {
                startActivityForResult(intent, requestCode);
            }
        }

        @Override
        public void unregister() {
            // After this, launch still starts the intent but its answer is dropped, whereas
            // AndroidX's launch throws.
            registrations.remove(requestCode);
        }

        void deliver(int resultCode, Intent data) {
            callback.onActivityResult(contract.parseResult(resultCode, data));
        }
    }
}
