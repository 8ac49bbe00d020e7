/*
 * Draws a separator out of two spacers that share the base modifier y2.c. The first spacer is
 * painted by a draw lambda built from colorState and cached in a remembered slot. The second is
 * inset by 1, clipped to a rounded shape with radius 8, and filled with the theme's divider border
 * colour.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components;

import androidx.compose.foundation.layout.SpacerKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.foundation.layout.y2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SeparatorContent implements Function2 {
    public final State<androidx.compose.ui.graphics.Color> colorState;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // With changed = 2 and bit 0 clear, the composer may skip; any other low-bit combination
        // runs the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.foundation.layout.h0 modifier = y2.c;
            ComposerKt.sourceInformationMarkerStart(composer, 1794250694, "");
            // The field is copied into a local so that the same object is both compared by
            // composer.changed and captured by the new draw lambda.
            State<androidx.compose.ui.graphics.Color> colorState = this.colorState;
            boolean stateChanged = composer.changed(colorState);
            Object cached = composer.rememberedValue();
            // A new drawer is built on first composition, when the slot is Empty, or when a
            // different State object arrives; otherwise the cached one is reused.
            if (stateChanged || cached == Composer.Companion.getEmpty()) {
                cached = new calendar.v3.navigation.ColorStateDrawer(colorState, 3);
                composer.updateRememberedValue(cached);
            }
            Function1 drawBlock = (Function1) cached;
            ComposerKt.sourceInformationMarkerEnd(composer);
            SpacerKt.Spacer(androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier, drawBlock), composer, 0);
            // Modifier order matters here. The padding of 1 is applied before y2.c, and the clip
            // comes before background. Because of the clip, the rectangle-shaped fill is trimmed
            // to the rounded corners.
            SpacerKt.Spacer(JavaComposeBridge.background(androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.padding(Modifier.Companion, 1).then(modifier),
                    JavaComposeBridge.roundedCornerShape(8)), com.raltefen.kds.KdsTheme.getColorScheme(composer).getBorders().divider.base.color,
                    androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public SeparatorContent(State<androidx.compose.ui.graphics.Color> colorState) {
        this.colorState = colorState;
    }
}
