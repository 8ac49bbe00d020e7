/*
 * Draws a colour fill behind an empty Box, using a draw lambda from TrapezoidBackgroundDrawer.of.
 * drawBackground is a restartable composable: it checks whether the modifier changed and skips
 * when the composer allows. Otherwise it resolves the colour, remembers the draw lambda keyed on
 * that colour and applies it with drawBehind. On exit it registers a TournamentDividerContent so
 * Compose can rerun the function with the same arguments.
 */
package tournaments.shared.presentation.components.tournament;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class TournamentBackground {

    public static final void drawBackground(@Nullable Modifier modifier, long color, float topFraction, float bottomFraction, @Nullable Composer composer, int changed) {
        Composer composer2;
        long color2 = color;
        composer2 = composer.startRestartGroup(982069124);
        // The modifier's slot gets 4 when it changed since the last composition and 2 otherwise;
        // 0x10 is always ORed in.
        int dirty = (composer2.changed(modifier) ? 4 : 2) | changed | 0x10;
        // The body is skipped only when the masked bits equal 1170 and bit 1 is clear. For
        // example, with changed 0 and an unchanged modifier, dirty is 0x12, which masks to 0x12
        // rather than 1170, so the body runs.
        if (!composer2.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer2.skipToGroupEnd();
        } else {
            composer2.startDefaults();
            // On a forced rerun with valid defaults, the defaults block is skipped and color2
            // keeps the incoming argument; otherwise the theme's primary background value is read.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
            } else {
                // Falls back to the theme's background colour when no explicit colour is supplied
                color2 = KdsTheme.getColorScheme(composer2).getBackground().getPrimary().defaultValue;
            }
            composer2.endDefaults();
            ComposerKt.sourceInformationMarkerStart(composer2, -1124365702, "");
            // The draw lambda is cached across recompositions and rebuilt only when the resolved
            // colour changes or nothing is stored yet.
            boolean colorChanged = composer2.changed(color2);
            Object remembered = composer2.rememberedValue();
            if (colorChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = TrapezoidBackgroundDrawer.of(topFraction, bottomFraction, color2);
                composer2.updateRememberedValue(remembered);
            }

            Function1 drawBlock = (Function1) remembered;
            ComposerKt.sourceInformationMarkerEnd(composer2);

            androidx.compose.foundation.layout.BoxKt.Box( androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier, drawBlock), composer2, 0);
        }

        // endRestartGroup returns null when nothing read in the body can invalidate this scope,
        // and then no restart lambda is registered.
        androidx.compose.runtime.ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved colour color2, not the original color
            // argument.
            scope.updateScope(new TournamentDividerContent(modifier, color2, topFraction, bottomFraction, changed));
        }
    }

}
