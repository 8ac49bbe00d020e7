/*
 * Holds one nullable footer DTO in a static field that any code in the process can read or
 * replace.
 */
package common.operation.footer;

import common.models.FooterDto;

import org.jetbrains.annotations.Nullable;

public final class FooterState {
    @Nullable
    public static FooterDto footer;
}
