/*
 * Composable slot body that renders one string in one of two ways fixed at construction: the
 * one-argument constructor sets kind 0, drawn by SearchBarText with skipping, while the
 * two-argument constructor sets kind 1, and any kind other than 0 falls through to the banner
 * expiration view.
 */
package social.ui.components.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import cyroVan.common.ui.components.CyroVanBannerView;

public final class SearchBarSlot implements Function2 {
    public final int kind;
    public final String text;

    public SearchBarSlot(String string) {
        this.kind = 0;
        this.text = string;
    }

    public SearchBarSlot(String string, int variant) {
        this.kind = 1;
        this.text = string;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind$iv = this.kind;
        Composer $composer = (Composer)object;
        Integer flags = (Integer)object2;
        switch (kind$iv) {
            case 0: {
                int $changed = flags;
                // Skips when the low two flag bits equal 2 and the force bit is clear; for example
                // flags 2 gives 2 & 3 == 2 and 2 & 1 == 0.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    SearchBarKt.SearchBarText(this.text, $composer, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        CyroVanBannerView.showExpirationDate(this.text, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
