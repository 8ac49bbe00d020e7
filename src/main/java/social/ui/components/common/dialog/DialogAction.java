/*
 * Defines two singleton dialog action kinds, each turning the current KDS theme into a
 * DialogColors set through resolveStyle. A caller holds a DialogAction and calls resolveStyle
 * during composition with the active Composer, so the colors follow whatever theme that composer
 * supplies. The two kinds pass the same four colors except the fourth DialogColors argument:
 * strong primary text for NoWarningAction and error text for WarningAction.
 */
package social.ui.components.common.dialog;

import androidx.compose.runtime.Composer;

import com.raltefen.kds.KdsTheme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DialogAction {

    public static final class NoWarningAction extends DialogAction {

        @NotNull
        public static final NoWarningAction INSTANCE = new NoWarningAction();

        @Override
        @NotNull
        public final DialogColors resolveStyle(@Nullable Composer composer) {
            // The replace group wraps the four theme reads so the composer tracks them as one
            // unit; startReplaceGroup and endReplaceGroup must stay paired, or the composer's
            // group structure is left unbalanced.
            composer.startReplaceGroup(-803406069);
            DialogColors dialogColors = new DialogColors(KdsTheme.getColorScheme(composer).getText().strong.primary, KdsTheme.getColorScheme(composer).getText().strong.secondary, KdsTheme.getColorScheme(composer).getText().strong.primary, KdsTheme.getColorScheme(composer).getText().strong.primary);
            composer.endReplaceGroup();
            return dialogColors;
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            // Any NoWarningAction counts as equal, which matches the constant hashCode, so
            // comparisons hold even for an instance other than INSTANCE.
            return this == obj || (obj instanceof NoWarningAction);
        }

        @Override
        public final int hashCode() {
            return -1300447430;
        }

        @Override
        @NotNull
        public final String toString() {
            return "NoWarningAction";
        }
    }

    public static final class WarningAction extends DialogAction {

        @NotNull
        public static final WarningAction INSTANCE = new WarningAction();

        @Override
        @NotNull
        public final DialogColors resolveStyle(@Nullable Composer composer) {
            composer.startReplaceGroup(537448234);
            // Matches NoWarningAction except the last argument, which takes the theme's error text
            // color.
            DialogColors dialogColors = new DialogColors(KdsTheme.getColorScheme(composer).getText().strong.primary, KdsTheme.getColorScheme(composer).getText().strong.secondary, KdsTheme.getColorScheme(composer).getText().strong.primary, KdsTheme.getColorScheme(composer).getText().getError());
            composer.endReplaceGroup();
            return dialogColors;
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            return this == obj || (obj instanceof WarningAction);
        }

        @Override
        public final int hashCode() {
            return -1564636741;
        }

        @Override
        @NotNull
        public final String toString() {
            return "WarningAction";
        }
    }

    // Resolves the dialog colors for this action type from the current theme.
    @NotNull
    public abstract DialogColors resolveStyle(@Nullable Composer composer);
}
