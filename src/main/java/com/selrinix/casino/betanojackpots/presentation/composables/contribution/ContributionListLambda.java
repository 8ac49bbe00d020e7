/*
 * Stores the arguments of one of four composable calls so that call can be run again later with a
 * new Composer. Each constructor sets field to one case and fills the shared slots item, flag,
 * secondItem and thirdItem, whose types depend on that case. invoke switches on field, casts the
 * slots back to the types its target expects, and passes the composer from its first argument. The
 * second invoke argument is never read. Every branch reuses the stored changedFlags with its
 * lowest bit set.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.contribution;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.preevent.presentation.model.PreEventMarketModel;

import gr.valdelor.sportsbook.preevent.presentation.PreEventListDependencies;
import gr.valdelor.sportsbook.preevent.presentation.PreEventListKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import elreLio.presentation.components.CasinoVoucherDetailsScreen;
import elreLio.presentation.uiModels.ActiveRewardUiModel;

import social.core.presentation.models.highlights.HighlightsEventCardKt;
import social.core.presentation.models.highlights.HighlightsEventUiModel;

public final class ContributionListLambda implements Function2 {
    public final boolean flag;
    /**
     * Main model for the chosen case: an ArrayList, a stepper card, a voucher details model or a
     * highlights event model.
     */
    public final Object item;
    public final int changedFlags;
    // Selects which composable is re-invoked.
    public final int field;
    public final Object secondItem;
    /**
     * Holds a Modifier in cases 0, 2 and 3 but a Function2 callback in case 1, so each cast in
     * invoke relies on the constructor that set field.
     */
    public final Object thirdItem;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any value other than 0, 1 or 2 goes to the highlights card; only the highlights-event
        // constructor sets 3.
        switch (this.field) {
            case 0:
                // ORing in 1 sets bit 0 of the changed mask, the bit Compose reads as forced
                // recomposition. For example, 6 becomes 7, and a mask that is already odd stays
                // the same.
                ContributionAmounts.showAmounts((ArrayList) this.item, this.flag, (Function1) this.secondItem, (Modifier) this.thirdItem, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                PreEventListKt.StepperCardItem((PreEventMarketModel.StepperCard) this.item, (PreEventListDependencies) this.secondItem, this.flag, (Function2) this.thirdItem, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                // The order differs from case 0: the modifier goes before the callback here, as
                // this target's signature needs.
                CasinoVoucherDetailsScreen.CasinoVoucherDetails((ActiveRewardUiModel.CasinoVoucherDetailsUiModel) this.item, this.flag, (Modifier) this.thirdItem, (Function1) this.secondItem, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                HighlightsEventCardKt.HighlightsEventCard((HighlightsEventUiModel) this.item, (Modifier) this.thirdItem, this.flag, (Function0) this.secondItem, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    public ContributionListLambda(ArrayList arrayList, boolean z, Function1 function1, Modifier modifier, int composeChangedMask1) {
        this.field = 0;
        this.item = arrayList;
        this.flag = z;
        this.secondItem = function1;
        this.thirdItem = modifier;
        this.changedFlags = composeChangedMask1;
    }

    /**
     * Puts the callback in secondItem and the modifier in thirdItem, the same slots case 0 uses,
     * although invoke passes them in the opposite order.
     */
    public ContributionListLambda(ActiveRewardUiModel.CasinoVoucherDetailsUiModel uiModel, boolean showRedeemVoucher, Modifier modifier, Function1 voucherClickListener, int composeChangedMask1) {
        this.field = 2;
        this.item = uiModel;
        this.flag = showRedeemVoucher;
        this.thirdItem = modifier;
        this.secondItem = voucherClickListener;
        this.changedFlags = composeChangedMask1;
    }

    public ContributionListLambda(HighlightsEventUiModel highlightsEventUiModel, Modifier modifier, boolean z, Function0 function0, int composeChangedMask1) {
        this.field = 3;
        this.item = highlightsEventUiModel;
        this.thirdItem = modifier;
        this.flag = z;
        this.secondItem = function0;
        this.changedFlags = composeChangedMask1;
    }

    /**
     * Case 1 puts the dependencies in secondItem and the price-change callback in thirdItem, which
     * are different kinds of value from what the other constructors store there.
     */
    public ContributionListLambda(PreEventMarketModel.StepperCard stepperCard, PreEventListDependencies preEventListHandler, boolean parallelMarketsEnabled, Function2 priceChangeError, int composeChangedMask1) {
        this.field = 1;
        this.item = stepperCard;
        this.secondItem = preEventListHandler;
        this.flag = parallelMarketsEnabled;
        this.thirdItem = priceChangeError;
        this.changedFlags = composeChangedMask1;
    }
}
