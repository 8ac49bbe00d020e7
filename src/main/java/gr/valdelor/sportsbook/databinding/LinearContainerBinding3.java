/*
 * Wraps a single LinearLayout with no child references, so a plain container can be passed
 * wherever a ViewBinding is expected; getRoot returns that layout.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearContainerBinding3 implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    public LinearContainerBinding3(@NonNull final LinearLayout root) {
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
