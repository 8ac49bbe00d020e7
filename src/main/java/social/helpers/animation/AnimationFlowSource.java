/*
 * Contract that exposes a read-only StateFlow of the animation-enabled flag.
 */
package social.helpers.animation;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface AnimationFlowSource {
    @NotNull
    StateFlow getEnabledFlow();
}
