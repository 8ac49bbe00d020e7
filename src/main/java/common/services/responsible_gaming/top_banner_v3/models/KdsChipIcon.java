/*
 * Chip icon model holding a drawable resource id. The string form reports imageVector, tint and
 * contentDescription as null because only the drawable is stored, and equality and hashing depend
 * on the drawable id alone.
 */
package common.services.responsible_gaming.top_banner_v3.models;

import textutil.ToStringHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KdsChipIcon {
    @Nullable
    public final Integer drawableRes;

    public KdsChipIcon(Integer drawableRes) {
        this.drawableRes = drawableRes;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        return this == obj || ((obj instanceof KdsChipIcon) && this.drawableRes.equals(((KdsChipIcon) obj).drawableRes));
    }

    @Override
    @NotNull
    public final String toString() {
        return ToStringHelper.wrapValue(this.drawableRes, "KdsChipIcon(drawableRes=", ", imageVector=null, tint=null, contentDescription=null)");
    }

    @Override
    public final int hashCode() {
        // The hash is a multiple of the drawable id's hash, so icons that are equal under equals
        // always hash alike.
        return this.drawableRes.hashCode() * 29791;
    }
}
