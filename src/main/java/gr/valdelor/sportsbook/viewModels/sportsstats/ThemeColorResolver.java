/*
 * Static helper that picks a color string from a map keyed by ThemeColors values.
 */
package gr.valdelor.sportsbook.viewModels.sportsstats;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThemeColorResolver {

    // Picks the color for the current theme, falling back to black
    @NotNull
    public static String resolveColor(@Nullable Boolean isDarkMode, @Nullable Map $this$resolveColor) {
        if ($this$resolveColor != null) {
            // Only Boolean.TRUE selects the dark key; null and false both use the light key. So a
            // null flag with only a dark entry in the map falls back to black.
            if (Boolean.TRUE.equals(isDarkMode)) {
                // Map values are cast to String, so a non-string value throws instead of falling
                // back.
                String darkColor = (String) $this$resolveColor.get(ThemeColors.DARK_MODE.getValue());
                if (darkColor != null) {
                    return darkColor;
                }
            } else {
                String lightColor = (String) $this$resolveColor.get(ThemeColors.LIGHT_MODE.getValue());
                if (lightColor != null) {
                    return lightColor;
                }
            }
        }
        return "#000000";
    }
}
