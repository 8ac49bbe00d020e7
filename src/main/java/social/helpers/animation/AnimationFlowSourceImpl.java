package social.helpers.animation;

import kotlinx.coroutines.flow.d0;
import kotlinx.coroutines.flow.g;
import kotlinx.coroutines.flow.t;

import org.jetbrains.annotations.NotNull;

/**
 * Always reports animations enabled; the flow starts at true and nothing here changes it.
 */
public final class AnimationFlowSourceImpl implements AnimationFlowSource {
    @NotNull
    public final t enabledFlow = g.b(d0.a(Boolean.TRUE));

    @Override
    @NotNull
    public final t getEnabledFlow() {
        return this.enabledFlow;
    }
}
