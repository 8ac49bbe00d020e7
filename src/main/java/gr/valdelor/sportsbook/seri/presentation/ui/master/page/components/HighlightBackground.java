package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components;

import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.f2;
import androidx.compose.foundation.layout.y2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.KdsTheme;

import common.composables.screens.ScreenStateLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that draws two placeholder boxes, the first painted with the current value of
 * the color state.
 */
public final class HighlightBackground implements Function2 {
    public final State<androidx.compose.ui.graphics.e0> $backgroundColor;

    public HighlightBackground(State<androidx.compose.ui.graphics.e0> backgroundColor) {
        this.$backgroundColor = backgroundColor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The low bit of the changed flags forces work; when bits 0 and 1 read exactly 2 nothing
        // changed and the composer may skip, falling to the skip branch below.
        if (composer.G(intValue & 1, (intValue & 3) != 2)) {
            androidx.compose.foundation.layout.h0 fillModifier = y2.c;
            ComposerKt.sourceInformationMarkerStart(composer, 562958151, "");
            final State<androidx.compose.ui.graphics.e0> colorState = this.$backgroundColor;
            // The draw lambda is recreated only when the color state changes
            boolean stateChanged = composer.u(colorState);
            Object drawLambda = composer.N();
            // Cached lambda is reused unless the state object changed or nothing was cached yet on
            // first composition.
            if (stateChanged || drawLambda == Composer.a_2.a) {
                drawLambda = new ScreenStateLambdas(colorState, 2);
                composer.H(drawLambda);
            }
            Function1 drawFunction = (Function1) drawLambda;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // First box fills its parent and draws through the remembered lambda, so the color is
            // read at draw time, not during composition.
            a3.a(composer, androidx.compose.ui.draw.j.a(fillModifier, drawFunction));
            // Second box is filled with the theme placeholder color, clipped to an 8 dp rounded
            // shape.
            a3.a(composer, androidx.compose.foundation.g.c(androidx.compose.ui.draw.e.a(f2.f(Modifier.Companion, 1).then(fillModifier), androidx.compose.foundation.shape.h.b(8)), KdsTheme.getColorScheme(composer).getSurfaces().placeholder.fill.color, androidx.compose.ui.graphics.h1.a));
        } else {
            // Skip path: nothing changed, so the previous output is kept as is.
            composer.n();
        }
        return Unit.INSTANCE;
    }
}
