package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components;

import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.f2;
import androidx.compose.foundation.layout.y2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Draws a separator. The first box is painted from the animated colour state, and the second is a
 * rounded bordered line in the theme divider colour.
 */
public final class SeparatorContent implements Function2 {
    public final State<androidx.compose.ui.graphics.e0> colorState;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.G(changed & 1, (changed & 3) != 2)) {
            androidx.compose.foundation.layout.h0 modifier = y2.c;
            ComposerKt.sourceInformationMarkerStart(composer, 1794250694, "");
            State<androidx.compose.ui.graphics.e0> colorState = this.colorState;
            // The draw lambda is remembered and recreated only when the colour state instance
            // changes.
            boolean stateChanged = composer.u(colorState);
            Object cached = composer.N();
            if (stateChanged || cached == Composer.a_2.a) {
                cached = new calendar.v3.navigation.ColorStateDrawer(colorState, 3);
                composer.H(cached);
            }
            Function1 drawBlock = (Function1) cached;
            ComposerKt.sourceInformationMarkerEnd(composer);
            a3.a(composer, androidx.compose.ui.draw.j.a(modifier, drawBlock));
            // A 1-wide border with 8 rounded corners, drawn in the theme's divider colour and
            // clipped to the same shape.
            a3.a(composer,
                    androidx.compose.foundation.g.c(androidx.compose.ui.draw.e.a(f2.f(Modifier.Companion, 1).then(modifier),
                    androidx.compose.foundation.shape.h.b(8)), com.raltefen.kds.KdsTheme.getColorScheme(composer).getBorders().divider.base.color,
                    androidx.compose.ui.graphics.h1.a));
        } else {
            composer.n();
        }
        return Unit.INSTANCE;
    }

    public SeparatorContent(State<androidx.compose.ui.graphics.e0> colorState) {
        this.colorState = colorState;
    }
}
