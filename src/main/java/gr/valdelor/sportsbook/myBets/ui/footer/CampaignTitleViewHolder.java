/*
 * Renders the footer's main action button as the content lambda that renderFooter hands to a
 * CompositionLocalProvider. Invoking it with a Composer and a flags int either emits a Material3
 * Button or skips. The button takes the row's free width through a weight of 1 and gets its height
 * from FooterComponents.spacing. It uses theme colors for the enabled and disabled states and is
 * enabled only while isEnabled is true and isSelected is false. Its inner content is
 * FooterButtonContent, which also receives isSelected.
 */
package gr.valdelor.sportsbook.myBets.ui.footer;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ButtonColors;
import androidx.compose.foundation.t;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.k0;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.KdsTheme;
import com.selrinix.modifier.SafeClickKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CampaignTitleViewHolder implements Function2 {
    public final Function0 onClick;
    public final boolean isEnabled;
    public final boolean isSelected;

    public CampaignTitleViewHolder(final Function0 onClick, final boolean isEnabled, final boolean isSelected) {
        this.onClick = onClick;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int intValue = ((Number)o2).intValue();
        // The button is emitted unless the low two flag bits are 0b10; bit 0 is handed over
        // separately. For example, flags 2 gives (2 & 3) == 2, so the composer may skip and
        // skipToGroupEnd keeps the button already emitted, while flags 3 forces composition.
        if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // fill = true lets the button take all the width left in renderFooter's row after the
            // fixed-size delete box.
            final LayoutWeightElement layoutWeight = new LayoutWeightElement(1.0f, true);

            final float spacing = FooterComponents.spacing;

            Modifier modifier = JavaComposeBridge.height(layoutWeight, spacing);

            // The button receives the wrapper returned by rememberSafeClick, not onClick itself.
            final Function0 safeOnClick = SafeClickKt.rememberSafeClick(0, 1, 0L, composer, this.onClick);
            final androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(8);
            final ButtonColors colors = new k0(KdsTheme.colors(composer).backgrounds().button.enabled.color, KdsTheme.colors(composer).getText().button.color, KdsTheme.colors(composer).backgrounds().disabled, KdsTheme.colors(composer).getText().getDisabled());
            final BorderStroke border = t.a(JavaComposeBridge.colorTransparent(), 1);
            boolean enabled;
            // Example: isEnabled true with isSelected true gives enabled false, so a selected
            // button stays disabled whatever isEnabled says.
            if (this.isEnabled && !this.isSelected) {
                enabled = true;
            }
            else {
                enabled = false;
            }
            ButtonKt.Button(safeOnClick, modifier, enabled, shape, colors, null, border, null, null, (Function3) ComposableLambdaKt.composableLambda(composer, -1324779218, true, new FooterButtonContent(this.isSelected)), composer, 806879232, 416);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
