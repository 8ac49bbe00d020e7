/*
 * Fills the icon slot of a market header. It loads the pin vector resource named by the stored
 * MarketHeaderOptions and draws it at the stored size and tint, with no content description.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import arch.compose.JavaComposeBridge;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.viewModels.MarketHeaderOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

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
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The icon is emitted unless the low two bits equal exactly 2. In that case skipToGroupEnd
        // keeps the previously drawn icon.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // getPinIconRes() is read on every run that executes, so the drawn icon follows
            // whatever that method returns at that moment.
            JavaComposeBridge.icon(VectorResources_androidKt.vectorResource(ImageVector.Companion, this.options.getPinIconRes(), composer, 6), null,
                    JavaComposeBridge.size(Modifier.Companion, this.size), this.tint, composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
