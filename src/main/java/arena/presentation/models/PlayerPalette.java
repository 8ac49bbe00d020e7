/*
 * Gives an immutable trio of packed color longs value semantics so palettes can be compared,
 * hashed and turned into text. Equality and text use per-color bridge helpers, while the hash
 * mixes the raw long bits of primary, secondary and tertiary in that order.
 */
package arena.presentation.models;

import androidx.compose.ui.graphics.Color;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Palette of three packed colors, compared and printed through the Compose color helpers.
 */
public final class PlayerPalette {
    /**
     * All three fields are final and set only in the constructor, so a palette cannot change after
     * creation.
     */
    public final long primary;
    public final long secondary;
    public final long tertiary;

    public PlayerPalette(long primary, long secondary, long tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final int hashCode() {
        Color.Companion colorMarker = Color.Companion;
        kotlin.ULong.Companion longCompanion = kotlin.ULong.Companion;
        // Starts from primary's hash times 31, then lets HashUtils.hashLong fold in secondary with
        // the multiplier 31.
        int result = unnamed.HashUtils.hashLong(Long.hashCode(primary) * 31, 31, secondary);
        // Tertiary's hash is added last, so all three colors feed the result.
        return Long.hashCode(tertiary) + result;
    }

    @Override
    @NotNull
    public final String toString() {
        // Each color is formatted separately by the bridge before the three pieces are joined.
        String primaryText = arch.compose.JavaComposeBridge.colorToString(primary);
        String secondaryText = arch.compose.JavaComposeBridge.colorToString(secondary);
        String tertiaryText = arch.compose.JavaComposeBridge.colorToString(tertiary);
        // The builder holds the text up to ", tertiary=", and appendTwoStrings adds the tertiary
        // text and the closing parenthesis.
        return BranoLio.ui.StringHelpers.appendTwoStrings(BranoLio.ui.models.StringBuilderHelpers.newBuilder("PlayerPalette(primary=", primaryText, ", secondary=",
                secondaryText, ", tertiary="), tertiaryText, ")");
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerPalette)) {
            return false;
        }
        PlayerPalette other = (PlayerPalette) obj;
        // Colors are compared with colorEquals rather than ==, checked in field order, and the
        // method returns at the first mismatch.
        if (!arch.compose.JavaComposeBridge.colorEquals(primary, other.primary)) {
            return false;
        }
        if (!arch.compose.JavaComposeBridge.colorEquals(secondary, other.secondary)) {
            return false;
        }
        if (!arch.compose.JavaComposeBridge.colorEquals(tertiary, other.tertiary)) {
            return false;
        }
        return true;
    }
}
