/*
 * Recompose lambda for JackpotAmount. It keeps every argument of one call: the pool id and amount,
 * the display config, the seen-id set, the text style, the preset size lists, the modifier, the
 * size, three flags and two masks. On invoke it makes the call again with them. The first change
 * mask is rebuilt from a constant, and the second from the stored secondChanged.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.lobby;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotPoolId;
import com.selrinix.casino.model.JackpotPoolAmount;
import com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig;
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PoolAmountCall implements Function2 {
    public final BetanoJackpotPoolId poolId;
    public final JackpotPoolAmount amount;
    /**
     * Passed straight through as JackpotAmount's last argument.
     */
    public final int defaultFlags;
    /**
     * The second change mask, adjusted by updateChangedFlags on every invoke.
     */
    public final int secondChanged;
    public final SlotAmountUiConfig config;
    public final boolean flag;
    public final TextStyle textStyle;
    public final List amountPresetSizes;
    /**
     * Forwarded unchanged; LobbyCardLambda calls JackpotAmount with 0 in this position.
     */
    public final float size;
    public final List currencyPresetSizes;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final SeenIdSet seenIds;
    public final Modifier modifier;

    public PoolAmountCall(BetanoJackpotPoolId betanoJackpotPoolId, JackpotPoolAmount jackpotPoolAmount, SlotAmountUiConfig slotAmountUiConfig, SeenIdSet seenIdSet, boolean flag, TextStyle textStyle, List amountPresetSizes, List currencyPresetSizes, Modifier modifier, float size, boolean secondFlag, boolean thirdFlag, int changed, int secondChanged, int defaultFlags) {
        this.poolId = betanoJackpotPoolId;
        this.amount = jackpotPoolAmount;
        this.config = slotAmountUiConfig;
        this.seenIds = seenIdSet;
        this.flag = flag;
        this.textStyle = textStyle;
        this.amountPresetSizes = amountPresetSizes;
        this.currencyPresetSizes = currencyPresetSizes;
        this.modifier = modifier;
        this.size = size;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.secondChanged = secondChanged;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        SlotAmountUiConfig slotAmountUiConfig = this.config;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The first mask is always updateChangedFlags(1), so it does not depend on any value held
        // by this instance.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.secondChanged);
        // secondChanged goes through updateChangedFlags, but defaultFlags is passed as is, because it marks
        // parameters left at their default values rather than change state.
        JackpotAmountKt.JackpotAmount(this.poolId, this.amount, slotAmountUiConfig, this.seenIds, this.flag, this.textStyle, this.amountPresetSizes, this.currencyPresetSizes, this.modifier, this.size, this.secondFlag, this.thirdFlag, composer, changedFlags, changedFlags2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
