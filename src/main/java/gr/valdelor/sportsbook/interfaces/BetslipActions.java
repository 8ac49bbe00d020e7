package gr.valdelor.sportsbook.interfaces;

import ag.obraria.virtualstadium.datasdk.mapper.a_2;
import ag.obraria.virtualstadium.datasdk.services.i2;
import ag.obraria.virtualstadium.datasdk.services.ActionDispatchLambda;

import renlaFen.presentation.MarketsCallback;
import renlaFen.presentation.screens.DispatchingLambda;

import androidx.activity.compose.w;
import androidx.compose.animation.core.q1;
import androidx.compose.animation.core.s1;
import androidx.compose.animation.core.u1;
import androidx.compose.foundation.b_2;
import androidx.compose.foundation.n;
import androidx.compose.foundation.o;
import androidx.compose.foundation.gestures.j;
import androidx.compose.foundation.gestures.l0;
import androidx.compose.foundation.pager.p;
import androidx.compose.foundation.text.k;
import androidx.compose.foundation.text.p1;
import androidx.compose.foundation.text.selection.c0;
import androidx.compose.material3.j9;
import androidx.compose.material3.internal.q;

import androidx.lifecycle.compose.g;
import androidx.navigation.fragment.f;

import casino.controllers.CasinoToggleAction;
import casino.fragments.FragmentActionHandler;
import casino.viewholders.DispatchingFunction;

import com.android.volley.VolleyError;
import com.selrinix.network.states.ResultState;
import com.selrinix.sportsbook.betslip.model.OddsChange;
import com.selrinix.sportsbook.betslip.model.QuickStakeAmounts;
import com.selrinix.sportsbook.network.model.QuickstakeAmountsDto;

import common.models.OddsChangeDto;
import common.views.receipt.MultiActionFunction;

import gr.valdelor.sportsbook.adapters.hottab.ActionDispatcher;
import gr.valdelor.sportsbook.betslip.model.BetslipMergeBetRequestDto;
import gr.valdelor.sportsbook.betslip.model.BetslipMergeBetslipRequestDto;
import gr.valdelor.sportsbook.betslip.model.BetslipMergeBookingCodeRequestDto;
import gr.valdelor.sportsbook.betslip.model.CreateBetslipRequestDto;
import gr.valdelor.sportsbook.betslip.model.SavedBetslipsDto;
import gr.valdelor.sportsbook.foryou.ui.ForYouActionDispatcher;
import gr.valdelor.sportsbook.helpers.BetSlipActionCallback;
import gr.valdelor.sportsbook.helpers.BetSlipCallback;
import gr.valdelor.sportsbook.helpers.BetSlipDtoCallback;
import gr.valdelor.sportsbook.helpers.BetSlipFunction;
import gr.valdelor.sportsbook.helpers.BetSlipResponseCallback;
import gr.valdelor.sportsbook.helpers.BetSlipUpdateCallback;
import gr.valdelor.sportsbook.helpers.BetslipDtoHandler;
import gr.valdelor.sportsbook.helpers.BetslipPlaceCallback;
import gr.valdelor.sportsbook.helpers.BetslipPlaceResponseCallback;
import gr.valdelor.sportsbook.helpers.BetslipRefreshCallback;
import gr.valdelor.sportsbook.helpers.BetslipRefreshErrorCallback;
import gr.valdelor.sportsbook.helpers.BetslipUpdateDisabledCallback;
import gr.valdelor.sportsbook.helpers.BetslipUpdateEnabledCallback;
import gr.valdelor.sportsbook.helpers.PreEventToggleTab;
import gr.valdelor.sportsbook.helpers.VolleyErrorCallback;
import gr.valdelor.sportsbook.models.BetslipSettingsDto;
import gr.valdelor.sportsbook.models.betslip.BetslipBonusTokenDto;
import gr.valdelor.sportsbook.models.betslip.BetslipDto;
import gr.valdelor.sportsbook.models.options.BetSlipOptions;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Betslip operations. The bind methods each take options or data plus callbacks, and the load
 * methods are suspend functions that return a ResultState.
 */
public interface BetslipActions {
    void bindBetslipHeader(@NotNull BetSlipOptions options, @NotNull BetSlipDtoCallback callback, @NotNull BetSlipCallback cancelCallback);
    void bindBetslipReceipt(@NotNull BetSlipOptions options, @NotNull BetSlipCallback fallback, @NotNull MultiActionFunction betslipLambda);
    void bindBetslipTitle(@NotNull BetSlipOptions options, @NotNull BetSlipDtoCallback updateCallback, @NotNull ForYouActionDispatcher listener);
    void bindBetslipFooter(@NotNull BetSlipOptions options, @NotNull BetslipPlaceResponseCallback onShowReceipt, @NotNull VolleyErrorCallback onPlaceBetslipError);
    void refreshBetslip(@NotNull BetSlipOptions options, @NotNull BetslipRefreshCallback callback, @NotNull BetslipRefreshErrorCallback errorCallback);
    void bindBetslipInput(@NotNull String amount, @NotNull k factory, @NotNull w onSubmit);
    /**
     * amountOverride may be null. Success is passed to onShowReceipt with the betslip, and failure
     * is passed to onError with the Volley error.
     */
    void placeBetslip(@NotNull BetSlipOptions options, @Nullable String amountOverride, @NotNull Function1<? super BetslipDto, Unit> onShowReceipt, @NotNull Function1<? super VolleyError, Unit> onError);
    void bindBetslipSection(@NotNull String team, @NotNull g teamColor, @NotNull BetSlipFunction showOSRPromoCode);
    void bindBetslipMarkets(@NotNull BetSlipOptions options, @NotNull a_2 bonusMapper, @NotNull MarketsCallback eventMapper);
    void bindBetslipStakes(@NotNull BetSlipOptions options, @NotNull p1 eventMapper, @NotNull j9 isLastActive);
    void bindBetslipAdapter(@NotNull BetSlipOptions options, @NotNull n1 fastbet, @NotNull ActionDispatcher hideLoader);
    /**
     * betslipCount is passed as a plain int next to a listener for count changes.
     */
    void bindBetslipList(@NotNull String odds, @NotNull ArrayList onAddActionItems, int betslipCount, @NotNull q betslipCountListener, @NotNull BetSlipResponseCallback callback);
    void bindBetslipRow(@NotNull BetslipMergeBetRequestDto extraBoostBanner, @NotNull DispatchingFunction expand, @NotNull k brands);
    void bindBetslipBonus(@NotNull BetSlipOptions options, @NotNull BetslipPlaceCallback selectionCallback, @NotNull FragmentActionHandler callback);
    void bindBetslipDrag(@NotNull BetSlipOptions options, @NotNull n onBonusItemClick, @NotNull o onBonusItemLongPress);
    void bindBetslipSelection(@NotNull BetslipMergeBetslipRequestDto changeBoostedBet, @NotNull PreEventToggleTab manageSubscriptions, @NotNull c0 combineSystemSelectionChanges);
    void bindBetslipSummary(@NotNull BetSlipOptions options, @NotNull BetslipUpdateEnabledCallback updateEnabledCallback, @NotNull BetSlipActionCallback betSlipActionCallback);
    /**
     * This is one of the two bind methods whose options argument may be null, so implementations
     * must handle null options.
     */
    void bindBetslipScroll(@Nullable BetSlipOptions options, @NotNull n updateInfiniteScrollVisibility, @NotNull o showInfiniteLoadingFooter);
    /**
     * options may be null here as well.
     */
    void bindBetslipTotal(@Nullable BetSlipOptions options, @NotNull BetSlipUpdateCallback updateStake, @NotNull BetSlipResponseCallback onKeypadInput);
    void bindBetslipBackground(@NotNull BetSlipOptions options, @NotNull BetslipDtoHandler createOSRBet, @NotNull b_2 swipeBackground);
    void bindBetslipGesture(@NotNull BetSlipOptions options, @NotNull BetSlipActionCallback betSlipActionCallback, @NotNull j exReceipt);
    void bindBetslipPrice(@NotNull BetSlipOptions options, @NotNull BetslipUpdateDisabledCallback updateDisabledCallback, @NotNull i2 onEasing);
    void bindBetslipAnimator(@NotNull BetslipMergeBookingCodeRequestDto mergeBet, @NotNull CasinoToggleAction onMergeRequest, @NotNull u1 dispatchLoadingCallback);
    void bindBetslipAnimation(@NotNull BetSlipOptions options, @NotNull s1 isBoost, @NotNull DispatchingLambda showBoostButton);
    void bindBetslipItem(@NotNull CreateBetslipRequestDto topEventList, @NotNull l0 updateButtonTextColor, @NotNull f itemClicked);
    void bindBetslipPager(@NotNull BetSlipOptions options, @NotNull q1 updateSplitBetVisibility, @NotNull p onMarketIndexChanged);

    void onBetslipUpdate(@NotNull Function1<? super BetslipSettingsDto, Unit> onSuccess);
    void submitBetslip(@NotNull BetSlipOptions options, @NotNull Function1<? super BetslipDto, Unit> callback, @NotNull Function1<? super VolleyError, Unit> errorCallback);
    /**
     * method is passed through as an int and url is the request target; the result reaches
     * callback or errorCallback.
     */
    void requestBetslip(@NotNull String url, int method, @NotNull Function1<? super BetslipDto, Unit> callback, @NotNull Function1<? super VolleyError, Unit> errorCallback);

    /**
     * Suspend-style method: it may return a coroutine suspension marker instead of the result, and
     * completion is delivered through the continuation.
     */
    @Nullable
    Object loadBetslipDetails(@NotNull BetSlipOptions options, @NotNull Continuation<? super ResultState<SavedBetslipsDto>> continuation);
    @Nullable
    Object loadBetslip(@NotNull String betslipId, @NotNull Continuation<? super ResultState<SavedBetslipsDto>> continuation);
    @Nullable
    Object loadSelectedBet(@NotNull Continuation<? super ResultState<SavedBetslipsDto>> continuation);
    @Nullable
    Object loadQuickstakeAmounts(@NotNull QuickStakeAmounts stake, @NotNull Continuation<? super ResultState<QuickstakeAmountsDto>> continuation);
    @Nullable
    Object loadBonusTokens(@NotNull Continuation<? super ResultState<ArrayList<BetslipBonusTokenDto>>> continuation);
    @Nullable
    Object loadOddsChange(@NotNull OddsChange oddsChange, @NotNull Continuation<? super ResultState<OddsChangeDto>> continuation);
}
