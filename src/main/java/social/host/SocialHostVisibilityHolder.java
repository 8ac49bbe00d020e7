/*
 * Holds a visibility state flow that starts at HIDDEN. Both fields refer to the same
 * MutableStateFlow, so a write through either one is seen through the other.
 */
package social.host;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

public final class SocialHostVisibilityHolder {
    @NotNull
    public final MutableStateFlow visibilityState = StateFlowKt.MutableStateFlow(SocialHostVisibility.HIDDEN);
    @NotNull
    public final MutableStateFlow visibility = visibilityState;
}
