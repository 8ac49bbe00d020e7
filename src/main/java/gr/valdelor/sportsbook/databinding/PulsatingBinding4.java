/*
 * Wraps a single PulsatingFrameLayout root. getRoot returns it typed as View, so callers that need
 * the pulsating type use the public rootView field instead.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import common.widgets.PulsatingFrameLayout;

public final class PulsatingBinding4 implements ViewBinding {
    @NonNull
    public final PulsatingFrameLayout rootView;

    public PulsatingBinding4(@NonNull PulsatingFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
