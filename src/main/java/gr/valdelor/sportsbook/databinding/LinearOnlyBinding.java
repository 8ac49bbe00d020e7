package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only a LinearLayout root with no child view references.
 */
public final class LinearOnlyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public LinearOnlyBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
