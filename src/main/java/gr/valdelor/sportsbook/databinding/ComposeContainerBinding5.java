/*
 * Holds a frame-layout root and the Compose view inside it, so callers can set Compose content on
 * container while getRoot returns the frame to attach. The constructor stores both references as
 * given.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ComposeContainerBinding5 implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ComposeView container;

    public ComposeContainerBinding5(@NonNull FrameLayout rootView, @NonNull ComposeView container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
