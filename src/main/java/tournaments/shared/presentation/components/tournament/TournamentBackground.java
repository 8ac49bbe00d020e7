package tournaments.shared.presentation.components.tournament;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.e2;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class TournamentBackground {

    /**
     * Draws a remembered trapezoid background behind an empty layout filling the modifier.
     */
    public static final void drawBackground(@Nullable Modifier modifier, long color, float topFraction, float bottomFraction, @Nullable Composer composer, int changed) {
        Composer composer2;
        long color2 = color;
        composer2 = composer.startRestartGroup(982069124);
        // 0x10 marks the colour argument as always changed, so the skip test below only skips if
        // the modifier is unchanged.
        int dirty = (composer2.u(modifier) ? 4 : 2) | changed | 0x10;
        if (!composer2.G(dirty & 1, (dirty & 0x493) != 1170)) {
            composer2.n();
        } else {
            composer2.Q();
            // Default values are recomputed only on a first call or when the composer is not
            // skipping defaults.
            if ((changed & 1) != 0 && !composer2.p()) {
                composer2.n();
            } else {
                // Falls back to the theme's background colour when no explicit colour is supplied
                color2 = KdsTheme.getColorScheme(composer2).getBackground().primary.base.value;
            }
            composer2.I();
            ComposerKt.sourceInformationMarkerStart(composer2, -1124365702, "");
            // The draw block is rebuilt only when the resolved colour differs from the remembered
            // one.
            boolean colorChanged = composer2.z(color2);
            Object remembered = composer2.N();
            if (colorChanged || remembered == Composer.a_2.a) {
                remembered = new TrapezoidBackgroundDrawer(topFraction, bottomFraction, color2);
                composer2.H(remembered);
            }

            Function1 drawBlock = (Function1) remembered;
            ComposerKt.sourceInformationMarkerEnd(composer2);

            androidx.compose.foundation.layout.k.a(0, composer2, androidx.compose.ui.draw.j.a(modifier, drawBlock));
        }

        // Registers the restart lambda with the resolved colour so recomposition can call this
        // function again.
        e2 scope = composer2.D();
        if (scope != null) {
            scope.d = new TournamentDividerContent(modifier, color2, topFraction, bottomFraction, changed);
        }
    }

}
