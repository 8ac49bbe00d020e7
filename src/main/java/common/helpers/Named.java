/*
 * Contract for types that expose a non-null name.
 */
package common.helpers;

import org.jetbrains.annotations.NotNull;

public interface Named {
    @NotNull
    String getName();
}
