/*
 * Change callback for an extended floating action button that clears the selected state of a
 * stored button once a shrink finishes.
 */
package common.views.video;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FabShrinkCallback extends ExtendedFloatingActionButton.OnChangedCallback {
    public final ExtendedFloatingActionButton button;

    public FabShrinkCallback(ExtendedFloatingActionButton button) {
        this.button = button;
    }

    @Override
    public final void onShrunken(ExtendedFloatingActionButton extendedFab) {
        // Acts on the button given at construction, not on the callback's argument, so the two can
        // differ.
        button.setSelected(false);
    }
}
