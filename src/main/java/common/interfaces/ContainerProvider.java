/*
 * Supplies the FrameLayout used as a container, or null when there is none.
 */
package common.interfaces;

import android.widget.FrameLayout;

import org.jetbrains.annotations.Nullable;

public interface ContainerProvider {
    @Nullable
    FrameLayout getContainerView();
}
