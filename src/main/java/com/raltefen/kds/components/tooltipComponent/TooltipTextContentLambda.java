/*
 * Composable body for the tooltip text bubble. It reads the shape, text colour, tooltip background
 * and spacing from KdsTheme and builds a padded modifier. It wraps the inner text content in a
 * keyed composable lambda, then hands everything, together with the captured tooltip scope and
 * maximum width, to od.a.
 */
package com.raltefen.kds.components.tooltipComponent;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.od;
import androidx.compose.material3.TooltipScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.raltefen.kds.KdsTheme;
import com.raltefen.kds.ui.models.KdsTooltipTextAlign;

import renlaFen.presentation.helpers.autoVerticalPager.AutoVerticalPagerLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import arch.compose.JavaComposeBridge;

public final class TooltipTextContentLambda implements Function2 {
    public final TooltipScope colors;
    public final float maxWidth;
    public final TextStyle textStyle;
    public final int arrowOffset;
    public final KdsTooltipTextAlign textAlign;
    public final String text;

    public TooltipTextContentLambda(final TooltipScope colors, final float maxWidth, final KdsTooltipTextAlign textAlign, final String text, final int arrowOffset, final TextStyle textStyle) {
        this.colors = colors;
        this.maxWidth = maxWidth;
        this.textAlign = textAlign;
        this.text = text;
        this.arrowOffset = arrowOffset;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int intValue = (Integer)o2;
        // Runs only when the changed word's low two bits are not 2 or the low bit forces
        // execution. Otherwise the whole group is skipped.
        if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
            // The theme's component shape is converted into a RoundedCornerShape through the
            // bridge.
            final androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer).shape);
            final long color = KdsTheme.getColorScheme(composer).getText().style.color;
            final long background = KdsTheme.getColorScheme(composer).getTooltip().background;
            // The same zero value fills both elevation arguments.
            final float elevation = 0;
            final float spacing = KdsTheme.getTextSemantics(composer).spacing;
            // Padding combines the theme's text spacing with KdsTooltip.DefaultOffset.
            final Modifier paddedModifier = arch.compose.JavaComposeBridge.padding(Modifier.Companion, spacing, KdsTooltip.DefaultOffset);
            final TooltipScope colors = this.colors;
            final float maxWidth = this.maxWidth;
            final String text = this.text;
            final int arrowOffset = this.arrowOffset;
            // A fixed key with tracking enabled lets Compose keep one lambda instance across
            // recompositions and update its captured alignment, text, arrow offset and style. The
            // inner lambda is built in mode 4.
            final androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdaKt.composableLambda(composer, -240860776, true, new AutoVerticalPagerLambda(this.textAlign, text, arrowOffset, this.textStyle, 4));
            final int flags = 918552960;
            od.a(colors, paddedModifier, null, maxWidth, shape, color, background, elevation, elevation, content, composer, flags, 0);
        }
        else {
            // Skipping leaves the previously emitted bubble in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
