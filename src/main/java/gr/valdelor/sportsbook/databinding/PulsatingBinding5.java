/*
 * Wraps a single PulsatingFrameLayout as a view binding; that layout is both the only field and
 * the root returned by getRoot.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import common.widgets.PulsatingFrameLayout;

public final class PulsatingBinding5 implements ViewBinding {

    @NonNull
    public final PulsatingFrameLayout pulsatingLayout;

    public PulsatingBinding5(@NonNull PulsatingFrameLayout pulsatingLayout) {
        this.pulsatingLayout = pulsatingLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return pulsatingLayout;
    }
}
