/*
 * Stores every argument of one BetslipTokenContent call and replays that call when invoked with a
 * composer, so the runtime can rerun that composable during recomposition with the same inputs.
 */
package common.composables.betslipToken;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.betting_common.model.TokenPayoutRewardType;
import com.selrinix.ui.components.radioButton.models.RadioButtonStyle;
import com.selrinix.ui.utils.UiText;

import common.enums.BetslipBonusTokenType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BetslipTokenItemContent implements Function2 {
    public final UiText text;
    public final UiText.ResourceText resourceText;
    public final BetslipBonusTokenType tokenType;
    public final boolean isSelected;
    public final int lastIndex;
    public final UiText.DynamicText dynamicText;
    public final RadioButtonStyle radioButtonStyle;
    public final TokenPayoutRewardType payoutRewardType;
    public final UiText secondaryText;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean clickable;
    /**
     * These are the flags from the original call; invoke ORs in bit 1 before converting them, so
     * the rerun is not treated as skippable.
     */
    public final int changed;
    /**
     * This value goes through updateChangedFlags without the extra bit.
     */
    public final int defaultFlags;

    public BetslipTokenItemContent(UiText text, UiText.ResourceText resourceText, BetslipBonusTokenType betslipBonusTokenType, boolean isSelected, int lastIndex, UiText.DynamicText dynamicText, RadioButtonStyle radioButtonStyle, TokenPayoutRewardType tokenPayoutRewardType, UiText uiText, Function0 function0, Modifier modifier, boolean clickable, int changed, int defaultFlags) {
        this.text = text;
        this.resourceText = resourceText;
        this.tokenType = betslipBonusTokenType;
        this.isSelected = isSelected;
        this.lastIndex = lastIndex;
        this.dynamicText = dynamicText;
        this.radioButtonStyle = radioButtonStyle;
        this.payoutRewardType = tokenPayoutRewardType;
        this.secondaryText = uiText;
        this.onClick = function0;
        this.modifier = modifier;
        this.clickable = clickable;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The first argument is the Composer. The second, the flags the runtime supplies, is ignored
     * because the stored flags are used instead. The method always returns Unit.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Arguments keep the order of the original call: the twelve stored values, then the
        // composer, then the converted changed and default flags.
        BetslipTokenKt.BetslipTokenContent(this.text, this.resourceText, this.tokenType, this.isSelected, this.lastIndex, this.dynamicText, this.radioButtonStyle, this.payoutRewardType, this.secondaryText, this.onClick, this.modifier, this.clickable, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags));
        return Unit.INSTANCE;
    }
}
