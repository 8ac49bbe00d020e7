package arena.data.mappers.common;

import arena.domain.model.common.ArenaDuelColors;
import arena.network.model.common.DuelColors;

import com.selrinix.android_utils.primitives.ColorParserKt;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class DuelColorMappers {
    /**
     * All or nothing: a null input or any color that fails to parse gives null, and parsing stops
     * at the first failure.
     */
    @Nullable
    public static final ArenaDuelColors toDomainColors(@Nullable DuelColors colors) {
        if (colors != null) {
            Long primary = parseColorHex(colors.getPrimary());
            if (primary != null) {
                long primaryValue = primary;
                Long secondary = parseColorHex(colors.getSecondary());
                if (secondary != null) {
                    long secondaryValue = secondary;
                    Long tertiary = parseColorHex(colors.getTertiary());
                    if (tertiary != null) {
                        long tertiaryValue = tertiary;
                        return new ArenaDuelColors(primaryValue, secondaryValue, tertiaryValue);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Parses a hex color, adding a leading "#" if missing, into its unsigned 32-bit value.
     */
    public static final Long parseColorHex(String raw) {
        if (raw == null || StringsKt.isBlank(raw)) {
            raw = null;
        }
        String normalizedHex = null;
        if (raw != null) {
            normalizedHex = StringsKt.trim(raw).toString();
            if (!StringsKt.startsWith(normalizedHex, "#", false)) {
                normalizedHex = "#".concat(normalizedHex);
            }
        }
        if (normalizedHex != null) {
            Integer colorInt = ColorParserKt.toColorIntOrNull(normalizedHex);
            if (colorInt != null) {
                int colorValue = colorInt;
                // The mask keeps the int's 32 bits as a non-negative long, so an int of -1 becomes
                // 4294967295 instead of -1.
                return colorValue & 0xffffffffL;
            }
        }
        return null;
    }
}
