package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.material3.d4;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.viewModels.MarketHeaderOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Pin icon drawn at a fixed size and tint taken from the header options.
 */
public final class IconContent implements Function2 {
    public final MarketHeaderOptions options;
    public final float size;
    public final long tint;

    public IconContent(MarketHeaderOptions marketHeaderOptions, float size, long tint) {
        this.options = marketHeaderOptions;
        this.size = size;
        this.tint = tint;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.G(intValue & 1, (intValue & 3) != 2)) {
            // The icon has no content description, so accessibility services do not announce it.
            d4.c(androidx.compose.ui.res.h.b(this.options.pinIconRes, composer, 6), null,
                    androidx.compose.foundation.layout.y2.o(Modifier.a_2.a, this.size), this.tint, composer, 48, 0);
        } else {
            composer.n();
        }
        return Unit.INSTANCE;
    }
}
