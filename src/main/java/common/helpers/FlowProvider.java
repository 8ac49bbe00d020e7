package common.helpers;

import org.jetbrains.annotations.NotNull;

/**
 * Provides a non-null flow.
 */
public interface FlowProvider {
    @NotNull
    kotlinx.coroutines.flow.t flow();
}
