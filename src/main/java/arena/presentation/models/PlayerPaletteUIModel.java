/*
 * Holds three packed color longs and gives them value semantics that work only on the raw long
 * values: equality compares bits, the hash mixes them, and the text prints them as numbers, with
 * no color helpers involved.
 */
package arena.presentation.models;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Player color palette for the UI, with colors as packed long values.
 */
public final class PlayerPaletteUIModel {
    public final long primary;
    public final long secondary;
    public final long tertiary;

    public PlayerPaletteUIModel(long primary, long secondary, long tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final int hashCode() {
        // Starts from primary's hash times 31, lets CompositeHelpers.hashLong fold in secondary,
        // then adds tertiary's hash.
        int result = unnamed.CompositeHelpers.hashLong(Long.hashCode(primary) * 31, 31, secondary);
        return Long.hashCode(tertiary) + result;
    }

    @Override
    @NotNull
    public final String toString() {
        // Builds PlayerPaletteUIModel(primary=..., secondary=..., tertiary=...), with secondary
        // and tertiary appended by StringBuilder as decimal longs.
        return unnamed.UtilityHelpers.appendLong(primary, "PlayerPaletteUIModel(primary=", ", secondary=").append(secondary).append(", tertiary=")
                .append(tertiary).append(")").toString();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerPaletteUIModel)) {
            return false;
        }
        PlayerPaletteUIModel other = (PlayerPaletteUIModel) obj;
        // Packed bits are compared directly, field by field, and the method stops at the first
        // difference.
        if (primary != other.primary) {
            return false;
        }
        if (secondary != other.secondary) {
            return false;
        }
        return tertiary == other.tertiary;
    }
}
