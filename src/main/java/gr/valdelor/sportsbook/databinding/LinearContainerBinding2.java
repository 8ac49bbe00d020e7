/*
 * Wraps a LinearLayout supplied by the caller and returns it from getRoot; no child views are held
 * and no lookups are performed.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class LinearContainerBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout root;

    public LinearContainerBinding2(@NonNull final LinearLayout root) {
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
