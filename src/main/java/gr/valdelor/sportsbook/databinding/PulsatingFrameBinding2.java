/*
 * Wraps a layout whose only bound view is its PulsatingFrameLayout root; ScreenContainerBinding
 * holds it as a nested binding for an included layout.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import common.widgets.PulsatingFrameLayout;

public final class PulsatingFrameBinding2 implements ViewBinding {
    @NonNull
    public final PulsatingFrameLayout rootView;

    public PulsatingFrameBinding2(@NonNull PulsatingFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
