/*
 * Card styles as a closed set of stateless singletons: DefaultStyle implements the base interface
 * directly, while DefaultColoredStyle and CelebratoryColoredStyle implement the ColoredStyle
 * subinterface. Code can branch on whether a style is a ColoredStyle and then on which one. Each
 * singleton has class-based equality, a constant hash and a fixed display name.
 */
package gr.valdelor.sportsbook.ui.themedevent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ThemedEventCardStyle {

    /**
     * Groups the colored variants so one instanceof check covers both of them.
     */
    public interface ColoredStyle extends gr.valdelor.sportsbook.ui.themedevent.ThemedEventCardStyle {

        /**
         * Has no fields, so INSTANCE carries no per-card data.
         */
        public final class CelebratoryColoredStyle implements gr.valdelor.sportsbook.ui.themedevent.ThemedEventCardStyle.ColoredStyle {
            @NotNull
            public static final gr.valdelor.sportsbook.ui.themedevent.ThemedEventCardStyle.ColoredStyle.CelebratoryColoredStyle INSTANCE = new gr.valdelor.sportsbook.ui.themedevent.ThemedEventCardStyle.ColoredStyle.CelebratoryColoredStyle();

            @Override
            public final boolean equals(@Nullable Object obj) {
                if (this == obj) {
                    return true;
                }
                // Equality depends only on the class, so any other instance of this class, if one
                // is ever created, still equals INSTANCE.
                if (!(obj instanceof gr.valdelor.sportsbook.ui.themedevent.ThemedEventCardStyle.ColoredStyle.CelebratoryColoredStyle)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // A constant hash matches the class-based equals, since all instances compare
                // equal.
                return -1123788867;
            }

            @Override
            @NotNull
            public final String toString() {
                // toString returns a fixed label, not the class name.
                return "CelebratoryColored";
            }
        }


        /**
         * Follows the same singleton pattern as CelebratoryColoredStyle: class-based equals, a
         * constant hash and a fixed label.
         */
        public final class DefaultColoredStyle implements gr.valdelor.sportsbook.ui.themedevent.ThemedEventCardStyle.ColoredStyle {
            @NotNull
            public static final gr.valdelor.sportsbook.ui.themedevent.ThemedEventCardStyle.ColoredStyle.DefaultColoredStyle INSTANCE = new gr.valdelor.sportsbook.ui.themedevent.ThemedEventCardStyle.ColoredStyle.DefaultColoredStyle();

            @Override
            public final boolean equals(@Nullable Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof gr.valdelor.sportsbook.ui.themedevent.ThemedEventCardStyle.ColoredStyle.DefaultColoredStyle)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -1852253004;
            }

            @Override
            @NotNull
            public final String toString() {
                return "DefaultColored";
            }
        }
    }


    /**
     * The only style here that is not a ColoredStyle, so a check for the colored subinterface is
     * false for it.
     */
    public final class DefaultStyle implements gr.valdelor.sportsbook.ui.themedevent.ThemedEventCardStyle {
        @NotNull
        public static final gr.valdelor.sportsbook.ui.themedevent.ThemedEventCardStyle.DefaultStyle INSTANCE = new gr.valdelor.sportsbook.ui.themedevent.ThemedEventCardStyle.DefaultStyle();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof gr.valdelor.sportsbook.ui.themedevent.ThemedEventCardStyle.DefaultStyle)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -694639153;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Default";
        }
    }
}
