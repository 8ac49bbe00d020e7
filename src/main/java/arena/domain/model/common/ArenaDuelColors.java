/*
 * Holds three numeric colors as one immutable value with equality, hashing and text built from all
 * three fields.
 */
package arena.domain.model.common;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CompositeHelpers;
import unnamed.UtilityHelpers;

public final class ArenaDuelColors {
    /**
     * DuelColorMappers fills these with masked values from parseColorHex, in the range 0 to
     * 4294967295, but the constructor checks no range.
     */
    public final long primary;
    public final long secondary;
    public final long tertiary;

    public ArenaDuelColors(long primary, long secondary, long tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final int hashCode() {
        // Folds the primary hash times 31 with the secondary value, then adds the tertiary hash,
        // so all three fields affect the result.
        int hash = CompositeHelpers.hashLong(Long.hashCode(primary) * 31, 31, secondary);
        return Long.hashCode(tertiary) + hash;
    }

    @Override
    @NotNull
    public final String toString() {
        return UtilityHelpers.appendLong(primary, "ArenaDuelColors(primary=", ", secondary=")
                .append(secondary).append(", tertiary=").append(tertiary)
                .append(")").toString();
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArenaDuelColors)) {
            return false;
        }
        ArenaDuelColors other = (ArenaDuelColors) o;
        // Exact long comparison of each field, in declaration order.
        if (primary != other.primary) {
            return false;
        }
        if (secondary != other.secondary) {
            return false;
        }
        return tertiary == other.tertiary;
    }
}
