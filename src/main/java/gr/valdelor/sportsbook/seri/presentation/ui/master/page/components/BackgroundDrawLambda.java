/*
 * Composes the same pair of spacers as BackgroundDrawAltLambda: one drawn behind by a callback
 * built from colorState, then one clipped to a rounded shape and filled with the theme's surface
 * background colour. Only two things differ: the source-information key, and the cached callback,
 * which here is a ColorDrawLambda created with colorState and the argument 1. In this class the
 * State is only compared and handed on; it is never read.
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

public final class BackgroundDrawLambda implements Function2 {
    public final State<androidx.compose.ui.graphics.Color> colorState;

    public BackgroundDrawLambda(
            State<androidx.compose.ui.graphics.Color> state2) {
        this.colorState = state2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        int intValue = ((Number) p1).intValue();
        // Bit 0 of the int forces composition; when bits 0-1 equal 2, nothing changed and the
        // group may be skipped through $composer.skipToGroupEnd().
        if ($composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            androidx.compose.foundation.layout.h0 landscapeSize = y2.c;
            // The start and end markers must stay paired around the remember block. The key only
            // labels this group for source information.
            ComposerKt.sourceInformationMarkerStart($composer, -599405443, "");
            State<androidx.compose.ui.graphics.Color> state2 = this.colorState;
            boolean invalid = $composer.changed(state2);
            Object it$iv = $composer.rememberedValue();
            // The callback is rebuilt only on the first pass or when a new State object arrives.
            // That keeps one callback instance per State, so drawBehind receives the same function
            // across recompositions.
            if (invalid || it$iv == Composer.Companion.getEmpty()) {
                it$iv = new casino.composables.common.evdeNex.ColorDrawLambda(state2, 1);
                $composer.updateRememberedValue(it$iv);
            }
            ComposerKt.sourceInformationMarkerEnd($composer);
            SpacerKt.Spacer(androidx.compose.ui.draw.DrawModifierKt.drawBehind(landscapeSize, (Function1) it$iv), $composer, 0);
            SpacerKt.Spacer(JavaComposeBridge.background(androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.padding(Modifier.Companion, 1).then(landscapeSize), JavaComposeBridge.roundedCornerShape(8)), KdsTheme.current($composer).colors().surface.background.color, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
