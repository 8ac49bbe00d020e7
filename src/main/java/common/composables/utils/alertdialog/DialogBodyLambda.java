/*
 * Draws the alert card: a full-width surface that is only as tall as its content and holds
 * AlertDialogBody as its content. AlertDialog passes it to Dialog as content. It hands every
 * captured argument except the modifier on to AlertDialogBody.
 */
package common.composables.utils.alertdialog;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.KdsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import arch.compose.JavaComposeBridge;

public final class DialogBodyLambda implements Function2 {
    /**
     * Used only for the surface, and comes first in the chain, before fillMaxWidth and
     * wrapContentHeight.
     */
    public final Modifier modifier;
    public final boolean showClose;
    public final Function0 onDismiss;
    public final Integer iconRes;
    public final Integer titleRes;
    public final Integer messageRes;
    public final boolean showNegative;
    public final Integer negativeTextRes;
    public final Function0 onNegative;
    public final Integer positiveTextRes;
    public final Function0 onPositive;

    public DialogBodyLambda(Modifier modifier, boolean showClose, Function0 onDismiss, Integer iconRes, Integer titleRes, Integer messageRes, boolean showNegative, Integer negativeTextRes, Function0 onNegative, Integer positiveTextRes, Function0 onPositive) {
        this.modifier = modifier;
        this.showClose = showClose;
        this.onDismiss = onDismiss;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.showNegative = showNegative;
        this.negativeTextRes = negativeTextRes;
        this.onNegative = onNegative;
        this.positiveTextRes = positiveTextRes;
        this.onPositive = onPositive;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // When the low two bits of the flags equal 2, nothing changed and the emitted surface is
        // kept as is.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The surface fills the full width, and its height wraps the content, aligned to the
            // vertical centre.
            Modifier surfaceModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(this.modifier, 1.0f), Alignment.Companion.getCenterVertically(), false);
            // The fill color comes from the theme's dialog background.
            long containerColor = KdsTheme.getColorScheme(composer).getBackground().getDialog();
            // The value 8 serves as the corner radius and is passed again as a later surface
            // argument.
            float f2 = 8;
            // The content is a remembered composable lambda under a fixed key, wrapping a new
            // AlertDialogBody built from the captured values.
            JavaComposeBridge.surface(surfaceModifier, JavaComposeBridge.roundedCornerShape(f2), containerColor, 0L, 0.0f, f2, null,
                    (Function2) ComposableLambdaKt.composableLambda(composer, 732256776, true, new AlertDialogBody(this.showClose, this.onDismiss, this.iconRes, this.titleRes, this.messageRes, this.showNegative, this.negativeTextRes, this.onNegative, this.positiveTextRes, this.onPositive)),
                    composer, 12779520, 88);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
