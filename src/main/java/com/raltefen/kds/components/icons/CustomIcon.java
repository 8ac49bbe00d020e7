/*
 * Value type that wraps one drawable resource id. Equality and hashing use only that id, and
 * toString always reports mirrored=false.
 */
package com.raltefen.kds.components.icons;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomIcon {
    /**
     * Android drawable resource id. It is the only state that equals compares.
     */
    public final int drawableRes;

    public CustomIcon(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Custom(drawableRes=" + this.drawableRes + ", mirrored=false)";
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof CustomIcon) && this.drawableRes == ((CustomIcon) other).drawableRes;
    }

    @Override
    public final int hashCode() {
        // Adds a constant false hash to the id times 31. For id 5 this gives 1237 + 155 = 1392, so
        // equal ids always hash alike.
        return Boolean.hashCode(false) + Integer.hashCode(this.drawableRes) * 31;
    }
}
