/*
 * Lifecycle owner that must also hand out a non-null h0 through getOnBackPressedDispatcher.
 */
package androidx.activity;

import org.jetbrains.annotations.NotNull;

public interface k0 extends androidx.lifecycle.LifecycleOwner {
    @NotNull
    h0 getOnBackPressedDispatcher();
}
