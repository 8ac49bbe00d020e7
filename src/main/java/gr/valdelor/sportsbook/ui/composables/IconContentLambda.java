package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.material3.d4;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.viewModels.MarketHeaderOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContentLambda implements Function2 {
    public final MarketHeaderOptions $iconResource;
    public final long $iconTint;
    public final float $iconSize;

    /**
     * Argument order differs from field order: size comes before tint here.
     */
    public IconContentLambda(MarketHeaderOptions iconResource, float size, long tint) {
        this.$iconResource = iconResource;
        this.$iconSize = size;
        this.$iconTint = tint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The low two bits decide whether the body may be skipped; value 2 with no forced bit
        // means nothing changed.
        int i = intValue & 3;
        if (composer.G(intValue & 1, i != 2)) {
            d4.c(androidx.compose.ui.res.h.b(this.$iconResource.expandCollapseIconRes, composer, 6), null, androidx.compose.foundation.layout.y2.o(Modifier.a_2.a, this.$iconSize), this.$iconTint, composer, 48, 0);
        } else {
            // Skipping keeps the previous icon in place instead of redrawing it.
            composer.n();
        }
        return Unit.INSTANCE;
    }
}
