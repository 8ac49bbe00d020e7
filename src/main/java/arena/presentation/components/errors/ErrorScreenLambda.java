/*
 * Captures four arguments plus changed and default flags for one of four composables, and replays
 * them when invoked with a Composer. The four Object fields are untyped slots whose meaning
 * depends on variant. Each constructor stores its values in the slot that its branch of invoke
 * later casts back. Only the first two constructors fix the variant; the third takes it from the
 * caller.
 */
package arena.presentation.components.errors;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.selrinix.rewards.casino.ui.playables.RewardProviderItemKt;
import com.selrinix.rewards.casino.ui.playables.model.OfferProviderModel;
import com.selrinix.sportsbook.league.SportLeagueBadgeKt;
import com.selrinix.sportsbook.league.SportLeagueBadgeUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.profile.domain.models.AvatarPalette;
import social.ui.components.profile.ProfileComposablesKt;

/* Shared restart lambda; variant selects which composable is invoked with the stored arguments. */
public final class ErrorScreenLambda implements Function2 {
    public final int variant;
    /**
     * This slot holds the retry Function0 for variant 0, the OfferProviderModel for 1, the Color
     * for 2 and the AvatarPalette for the default branch.
     */
    public final Object $onRetry;
    public final Object $modifier;
    /**
     * Forwarded as the first argument for variants 0, 2 and default; variant 1 forwards it third,
     * as the text String.
     */
    public final Object $errorIndicator;
    /**
     * Holds an Integer for variant 0, the Function1 click handler for 1, PaddingValues for 2 and a
     * Float for the default branch.
     */
    public final Object $cornerRadius;
    public final int $$changed;
    public final int $$default;

    public ErrorScreenLambda(OfferProviderModel provider, Modifier modifier, String text, Function1 onClick, int changed, int defaultFlags) {
        this.variant = 1;
        this.$onRetry = provider;
        this.$modifier = modifier;
        this.$errorIndicator = text;
        this.$cornerRadius = onClick;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    public ErrorScreenLambda(SportLeagueBadgeUiModel badge, Modifier modifier, Color color, PaddingValues padding, int changed, int defaultFlags) {
        this.variant = 2;
        this.$errorIndicator = badge;
        this.$modifier = modifier;
        this.$onRetry = color;
        this.$cornerRadius = padding;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    /**
     * For variant 0 the arguments must be a String, Function0, Modifier and Integer; for any
     * variant other than 0, 1 and 2 they must be a String, AvatarPalette, String and Float.
     */
    public ErrorScreenLambda(String text, Object second, Object third, Number number, int changed, int defaultFlags, int variant) {
        this.variant = variant;
        this.$errorIndicator = text;
        this.$onRetry = second;
        this.$modifier = third;
        this.$cornerRadius = number;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Slot types are checked only here: a slot holding the wrong type throws
        // ClassCastException when invoke runs, not when the instance is built.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ErrorComponents.showErrorIcon((String) this.$errorIndicator, (Function0) this.$onRetry, (Modifier) this.$modifier, (Integer) this.$cornerRadius, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Example: built with provider P, modifier M, text T and handler H, this calls
                // RewardProviderItem(P, M, T, H, ...), even though P sits in $onRetry and H in
                // $cornerRadius.
                RewardProviderItemKt.RewardProviderItem((OfferProviderModel) this.$onRetry, (Modifier) this.$modifier, (String) this.$errorIndicator, (Function1) this.$cornerRadius, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                SportLeagueBadgeKt.SportLeagueBadge((SportLeagueBadgeUiModel) this.$errorIndicator, (Modifier) this.$modifier, (Color) this.$onRetry, (PaddingValues) this.$cornerRadius, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Like the other branches, this ORs the lowest bit into $$changed before
                // updateChangedFlags and passes $$default through unchanged.
                ProfileComposablesKt.ProfileAvatar((String) this.$errorIndicator, (AvatarPalette) this.$onRetry, (String) this.$modifier, (Float) this.$cornerRadius, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            }
        }
    }
}
