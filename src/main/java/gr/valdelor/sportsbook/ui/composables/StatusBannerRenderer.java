/*
 * Stores text, a modifier, an enabled state, an enum status, a click callback and two flag words,
 * and draws one of two composables by variant. Variant 0, set by the CardStatus constructor, draws
 * LineupsMenuComposables.MarketFilterTab. Variant 1, set by the BannerType constructor, draws a
 * DismissibleBanner. Both calls use the same flag handling and pass defaultFlags through
 * unchanged.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.banner.BannerType;

import gr.valdelor.sportsbook.ui.composables.player.CardStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StatusBannerRenderer implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * Typed as Enum so it can hold either a CardStatus or a BannerType; invoke casts it back
     * according to the variant.
     */
    public final Enum status;
    public final int variant;
    public final boolean enabled;

    public StatusBannerRenderer(String text, Modifier modifier, boolean enabled, CardStatus status, Function0 onClick, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.status = status;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public StatusBannerRenderer(String text, BannerType bannerType, Modifier modifier, boolean enabled, Function0 onClick, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.text = text;
        this.status = bannerType;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Number) changed).intValue();
        switch (this.variant) {
            // Covers variant 0. Any value other than 1 would also land here, though the
            // constructors set only 0 or 1.
            default:
                // For example, a changedFlags of 2 becomes 3 before updateChangedFlags.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                LineupsMenuComposables.MarketFilterTab(this.text, this.modifier, this.enabled, (CardStatus) this.status, this.onClick, (Composer) composer, i, this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                String text = this.text;
                int j = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                // The banner type comes second, before the modifier, unlike the MarketFilterTab
                // call, where the status follows the enabled state.
                social.ui.components.common.banner.BannerKt.DismissibleBanner(text, (BannerType) this.status, this.modifier, this.enabled, this.onClick, composer, j, this.defaultFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
