/*
 * Immutable value holding an iconRes int and an isLoading flag, with equals, hashCode and toString
 * defined over exactly those two fields, so two instances with equal values are interchangeable.
 */
package com.selrinix.ui.header;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommonHeaderAction {

    public final int iconRes;

    public final boolean isLoading;

    public CommonHeaderAction(int iconRes, boolean isLoading) {
        this.iconRes = iconRes;
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof CommonHeaderAction)) return false;
        CommonHeaderAction action = (CommonHeaderAction)o;
        if (iconRes != action.iconRes) return false;
        return isLoading == action.isLoading;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * hash(iconRes) + hash(isLoading). For iconRes 5 and isLoading true that
        // is 5 * 31 + 1231 = 1386, so equal objects always hash alike.
        int result = Integer.hashCode(iconRes) * 31;
        return Boolean.hashCode(isLoading) + result;
    }

    @Override
    @NotNull
    public final String toString() {
        return "CommonHeaderAction(iconRes=" + iconRes + ", isLoading=" + isLoading + ")";
    }
}
