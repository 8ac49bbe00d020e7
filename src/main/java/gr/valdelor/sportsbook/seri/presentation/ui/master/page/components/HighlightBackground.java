/*
 * Composable body that emits two spacers sharing the modifier y2.c: the first draws through a
 * lambda remembered against $backgroundColor, the second is inset by 1, clipped to an 8-radius
 * rounded shape and filled with the theme's placeholder color. Only the draw lambda depends on the
 * captured state; the placeholder color is read from the theme on every composition.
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

import common.composables.screens.ScreenStateLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HighlightBackground implements Function2 {
    public final State<androidx.compose.ui.graphics.Color> $backgroundColor;

    public HighlightBackground(State<androidx.compose.ui.graphics.Color> backgroundColor) {
        this.$backgroundColor = backgroundColor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            androidx.compose.foundation.layout.h0 fillModifier = y2.c;
            ComposerKt.sourceInformationMarkerStart(composer, 562958151, "");
            final State<androidx.compose.ui.graphics.Color> colorState = this.$backgroundColor;
            // The draw lambda is recreated only when the color state changes
            boolean stateChanged = composer.changed(colorState);
            // changed and rememberedValue read composer slots in sequence, so this pair must keep
            // the same order on every composition; the Empty check covers the first composition,
            // when nothing has been stored yet.
            Object drawLambda = composer.rememberedValue();
            if (stateChanged || drawLambda == Composer.Companion.getEmpty()) {
                drawLambda = new ScreenStateLambdas(colorState, 2);
                composer.updateRememberedValue(drawLambda);
            }
            Function1 drawFunction = (Function1) drawLambda;
            ComposerKt.sourceInformationMarkerEnd(composer);
            SpacerKt.Spacer(androidx.compose.ui.draw.DrawModifierKt.drawBehind(fillModifier, drawFunction), composer, 0);
            // Padding of 1 comes before the shared modifier and the clip, so the rounded shape is
            // inset by 1; the rectangle shape passed with the color then fills the area that is
            // already clipped.
            SpacerKt.Spacer(JavaComposeBridge.background(androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.padding(Modifier.Companion, 1).then(fillModifier), JavaComposeBridge.roundedCornerShape(8)), KdsTheme.getColorScheme(composer).getSurfaces().placeholder.fill.color, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
