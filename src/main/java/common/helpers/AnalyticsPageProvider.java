package common.helpers;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies a string value that is never null.
 */
public interface StringSupplier {
    @NotNull
    String getValue();
}
