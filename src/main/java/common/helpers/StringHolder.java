/*
 * Mutable holder for one nullable string, null until it is assigned.
 */
package common.helpers;

import org.jetbrains.annotations.Nullable;

public final class StringHolder {

    @Nullable
    public String value;
}
