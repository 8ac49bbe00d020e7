/*
 * Draws the outer shell of a pop-up item. When the composer decides to run it, it reads the dialog
 * background color from the KdsTheme surface tokens, builds a rounded corner shape from the value
 * 16, and draws a surface with the stored modifier. The click handler, title, content slot and
 * paddings are not used here; they are passed to GenericPopUpItemLayout, which is wrapped in a
 * composable lambda under a fixed key and becomes the surface's content.
 */
package gr.valdelor.sportsbook.ui.composables;

import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.KdsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GenericPopUpItem implements Function2 {
    public final Modifier modifier;
    public final Function0 onClick;
    public final String title;
    public final ComposableLambdaImpl content;
    public final float horizontalPadding;
    public final float verticalPadding;

    public GenericPopUpItem(Modifier modifier, Function0 onClick, String title, ComposableLambdaImpl content, float horizontalPadding, float verticalPadding) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.title = title;
        this.content = content;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The body runs unless the low two bits of the flags equal exactly 2, which also requires
        // the lowest bit to be clear. In that skipped case, skipToGroupEnd keeps what was emitted
        // on the previous composition.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            long backgroundColor = KdsTheme.getColorScheme(composer).getSurfaceTokens().dialog.background.value;
            androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(16);
            androidx.compose.runtime.internal.ComposableLambda layout = ComposableLambdaKt.composableLambda(composer, 2078274310, true, new GenericPopUpItemLayout(this.onClick, this.title, this.content, this.horizontalPadding, this.verticalPadding));
            JavaComposeBridge.surface(this.modifier, shape, backgroundColor, 0L, 0.0f, 9, null, (Function2) layout, composer, 12779520, 88);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
