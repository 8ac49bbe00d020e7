package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import common.widgets.PulsatingFrameLayout;

/**
 * Holds only a PulsatingFrameLayout root, with no child references.
 */
public final class PulsatingBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final PulsatingFrameLayout root;

    public PulsatingBinding(@NonNull final PulsatingFrameLayout root) {
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
