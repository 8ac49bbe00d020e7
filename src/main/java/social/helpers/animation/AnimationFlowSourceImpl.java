/*
 * Implements AnimationFlowSource with a flow fixed at true. The mutable flow is wrapped read-only
 * when the object is built, and nothing here keeps a reference that could change it.
 */
package social.helpers.animation;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

public final class AnimationFlowSourceImpl implements AnimationFlowSource {
    @NotNull
    public final StateFlow enabledFlow = FlowKt.asStateFlow(StateFlowKt.MutableStateFlow(Boolean.TRUE));

    @Override
    @NotNull
    public final StateFlow getEnabledFlow() {
        return this.enabledFlow;
    }
}
