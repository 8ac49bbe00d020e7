/*
 * Pairs a root view with a separator view passed in by the caller; getRoot returns the root, and
 * nothing is looked up or checked here.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class DualViewBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final View separator;

    public DualViewBinding(@NonNull View rootView,
                            @NonNull View separator) {
        this.rootView = rootView;
        this.separator = separator;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
