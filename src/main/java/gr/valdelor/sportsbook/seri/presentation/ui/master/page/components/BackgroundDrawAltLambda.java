/*
 * Composes two spacers: the first is painted by a draw-behind callback built from colorState, and
 * the second is clipped to a rounded shape and given the theme's surface background colour. invoke
 * receives the Composer and the change flags. When shouldExecute allows, it builds both spacers.
 * Otherwise it skips the group. The draw callback is cached in the composition, so it is rebuilt
 * only when a different State object arrives.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components;

import androidx.compose.foundation.layout.SpacerKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.foundation.layout.y2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.KdsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BackgroundDrawAltLambda implements Function2 {
    public final State<androidx.compose.ui.graphics.Color> colorState;

    public BackgroundDrawAltLambda(
            State<androidx.compose.ui.graphics.Color> state2) {
        this.colorState = state2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        int intValue = ((Number) p1).intValue();
        // Bit 0 forces the body to run, and a low-bit pair equal to 2 lets the composer skip. For
        // p1 = 2, (2 & 3) == 2 and bit 0 is clear, so skipping is allowed. For p1 = 1 or 3, the
        // body always runs.
        if ($composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            androidx.compose.foundation.layout.h0 landscapeSize = y2.c;
            ComposerKt.sourceInformationMarkerStart($composer, 1539434430, "");
            State<androidx.compose.ui.graphics.Color> state2 = this.colorState;
            boolean changed = $composer.changed(state2);
            Object obj = $composer.rememberedValue();
            // getEmpty() marks the first composition at this slot, so the callback is created
            // then. After that it is created again only when changed reports a new State instance;
            // otherwise the stored one is reused.
            if (changed || obj == Composer.Companion.getEmpty()) {
                obj = new ResetInvocation(state2, 0);
                $composer.updateRememberedValue(obj);
            }
            ComposerKt.sourceInformationMarkerEnd($composer);
            SpacerKt.Spacer(androidx.compose.ui.draw.DrawModifierKt.drawBehind(landscapeSize, (Function1) obj), $composer, 0);
            SpacerKt.Spacer(JavaComposeBridge.background(androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.padding(Modifier.Companion, 1).then(landscapeSize), JavaComposeBridge.roundedCornerShape(8)), KdsTheme.current($composer).colors().surface.background.color, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
