/*
 * Deferred action posted to run after a task ends; index picks the work and target is the object
 * it acts on. Only index 5 is handled: it stores the extracted content version, then moves
 * MainActivity on to resolving the pro status. Any other index throws.
 */
package action;

import com.telderix.funpro.MainActivity;

import app.measurement.internal.SessionManager;

/** Runs on the UI thread after a task: 5 = the content zip is extracted (LoadDataTask mode 0). */
public final class ActionRunnable implements Runnable {
    public final int index;
    public final Object target;

    public ActionRunnable(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 5: {
                // The extracted version is remembered so the zip is fetched again only for a newer one.
                MainActivity mainActivity = (MainActivity) this.target;
                mainActivity.getDataStore();
                // editor is SessionManager's static editor, which is null until some
                // SessionManager has been constructed; apply updates memory at once and writes to
                // disk asynchronously.
                SessionManager.editor.putInt("zipVersion", mainActivity.requiredZipVersion).apply();
                mainActivity.resolveProStatus();
                return;
            }
            default:
                throw new IllegalArgumentException("ActionRunnable index " + this.index);
        }
    }
}
