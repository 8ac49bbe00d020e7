package social.host;

import kotlinx.coroutines.flow.StateFlowImpl;
import kotlinx.coroutines.flow.d0;

import org.jetbrains.annotations.NotNull;

/**
 * Holds social host visibility, starting hidden; both fields refer to the same flow.
 */
public final class SocialHostVisibilityHolder {
    @NotNull
    public final StateFlowImpl visibilityState = d0.a(SocialHostVisibility.HIDDEN);
    @NotNull
    public final StateFlowImpl visibility = visibilityState;
}
