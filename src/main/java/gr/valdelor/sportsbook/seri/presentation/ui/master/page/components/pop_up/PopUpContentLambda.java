/*
 * Pop-up surface content. When not skipped, it draws a full-width surface that wraps its content
 * height, with corners rounded at 16 and the theme's pop-up background color. It nests
 * PopUpConstraintLambda inside as a composable lambda, passing every field through unchanged.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.pop_up;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.KdsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import arch.compose.JavaComposeBridge;

public final class PopUpContentLambda implements Function2 {
    /**
     * Same thirteen values in the same order as PopUpConstraintLambda's constructor; none is read
     * here except to be forwarded.
     */
    public final Function0 onDismiss;
    public final int titleRes;
    public final int messageRes;
    public final int imageRes;
    public final Integer badgeRes;
    public final float width;
    public final float height;
    public final float spacing;
    public final boolean secondaryVisible;
    public final Integer secondaryTextRes;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final int confirmTextRes;

    public PopUpContentLambda(Function0 onDismiss, int titleRes, int messageRes, int imageRes, Integer badgeRes, float width, float height, float spacing, boolean secondaryVisible, Integer secondaryTextRes, Function0 onConfirm, Function0 onCancel, int confirmTextRes) {
        this.onDismiss = onDismiss;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.imageRes = imageRes;
        this.badgeRes = badgeRes;
        this.width = width;
        this.height = height;
        this.spacing = spacing;
        this.secondaryVisible = secondaryVisible;
        this.secondaryTextRes = secondaryTextRes;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.confirmTextRes = confirmTextRes;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // Low bits equal to 2 let the composer skip the surface; 0, 1 or 3 force it to be drawn.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Fills the width and centers vertically within its wrapped height, with unbounded
            // measuring off.
            Modifier modifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false);
            long containerColor = KdsTheme.getColorScheme(composer).getSurfaceColors().popUp.background.value;
            // A new PopUpConstraintLambda is built on each run under the fixed key 1629755745, so
            // the inner content gets this invocation's field values.
            JavaComposeBridge.surface(modifier, JavaComposeBridge.roundedCornerShape(16), containerColor, 0L, 0.0f, 8, null,
                    (Function2) ComposableLambdaKt.composableLambda(composer, 1629755745, true, new PopUpConstraintLambda(this.onDismiss, this.titleRes, this.messageRes, this.imageRes, this.badgeRes, this.width, this.height, this.spacing, this.secondaryVisible, this.secondaryTextRes, this.onConfirm, this.onCancel, this.confirmTextRes))
, composer, 12779520, 88);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
