/*
 * Exposes a non-null StateFlow of T that callers can observe.
 */
package common.helpers;

import org.jetbrains.annotations.NotNull;

public interface FlowProvider<T> {
    @NotNull
    kotlinx.coroutines.flow.StateFlow<T> flow();
}
