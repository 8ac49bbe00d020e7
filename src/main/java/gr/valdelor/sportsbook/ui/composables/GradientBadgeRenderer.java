/*
 * Keeps an icon resource, a badge colour scheme, a selected state and three colours, and draws
 * OfferComposables.OfferBadge with them whenever it is invoked with a Composer.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GradientBadgeRenderer implements Function2 {
    /**
     * Boxed, so it can hold null as well as a resource id.
     */
    public final Integer iconRes;
    public final com.selrinix.ui.utils.BadgeColors colorScheme;
    public final boolean selected;
    /**
     * Stored as Color objects rather than packed long values and handed to OfferBadge as they are.
     */
    public final androidx.compose.ui.graphics.Color startColor;
    public final androidx.compose.ui.graphics.Color endColor;
    public final androidx.compose.ui.graphics.Color borderColor;

    public GradientBadgeRenderer(
            Integer iconRes,
            com.selrinix.ui.utils.BadgeColors colorScheme,
            boolean selected,
            androidx.compose.ui.graphics.Color startColor,
            androidx.compose.ui.graphics.Color endColor,
            androidx.compose.ui.graphics.Color borderColor,
            int flags) {
        this.iconRes = iconRes;
        this.colorScheme = colorScheme;
        this.selected = selected;
        this.startColor = startColor;
        this.endColor = endColor;
        this.borderColor = borderColor;
    }

    public final Object invoke(Object composerObject, Object changed) {
        ((Number) changed).intValue();
        // Built from the constant 1, so the flag word passed to OfferBadge is the same on every
        // call.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        OfferComposables.OfferBadge(this.iconRes, this.colorScheme, this.selected, this.startColor, this.endColor, this.borderColor, (Composer) composerObject, i);
        return Unit.INSTANCE;
    }
}
