package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import common.widgets.PulsatingFrameLayout;

/**
 * The root is the pulsating frame itself, with no child views bound, so all access goes through
 * rootView.
 */
public final class PulsatingHostBinding implements ViewBinding {
    @NonNull
    public final PulsatingFrameLayout rootView;

    public PulsatingHostBinding(@NonNull PulsatingFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
