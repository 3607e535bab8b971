/*
 * Passes a name and an Android Bundle unchanged to the NamedBundle constructor.
 */
package app.tasks;

import android.os.Bundle;

import bundles.NamedBundle;

public final class BundledRequest extends NamedBundle {

    public BundledRequest(String name, Bundle bundle) {
        super(name, bundle);
    }
}
