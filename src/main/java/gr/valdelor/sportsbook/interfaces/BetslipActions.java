/*
 * Declares the betslip operations an implementation must supply, in two styles. The bind*, place*,
 * submit* and request* methods take an input plus an onSuccess receiving a parsed DTO and an
 * onError receiving a Volley VolleyError. They return nothing, so results come back only through
 * those callbacks. The load* methods are Kotlin suspend functions in their Java form: they take a
 * Continuation and return either a ResultState-wrapped value or the coroutine suspension marker.
 * Inputs vary between BetSlipOptions, id strings, a book code and request DTOs.
 */
package gr.valdelor.sportsbook.interfaces;

import com.android.volley.VolleyError;
import com.selrinix.network.states.ResultState;
import com.selrinix.sportsbook.betslip.model.OddsChange;
import com.selrinix.sportsbook.betslip.model.QuickStakeAmounts;
import com.selrinix.sportsbook.network.model.BetslipLimitsDto;
import gr.valdelor.sportsbook.models.betslip.BetslipPlaceResponseDto;
import com.selrinix.sportsbook.network.model.QuickstakeAmountsDto;

import common.models.OddsChangeDto;

import gr.valdelor.sportsbook.betslip.model.BetslipMergeBetRequestDto;
import gr.valdelor.sportsbook.betslip.model.BetslipMergeBetslipRequestDto;
import gr.valdelor.sportsbook.betslip.model.BetslipMergeBookingCodeRequestDto;
import gr.valdelor.sportsbook.betslip.model.CreateBetslipRequestDto;
import gr.valdelor.sportsbook.betslip.model.SavedBetslipsDto;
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

public interface BetslipActions {
    /**
     * Reports a BetslipDto on success. The options-plus-two-callbacks shape repeats in most
     * methods below, which differ only in input and success type.
     */
    void bindBetslipHeader(@NotNull BetSlipOptions options, @NotNull Function1<? super BetslipDto, Unit> onSuccess, @NotNull Function1<? super VolleyError, Unit> onError);
    void bindBetslipReceipt(@NotNull BetSlipOptions options, @NotNull Function1<? super BetslipDto, Unit> onSuccess, @NotNull Function1<? super VolleyError, Unit> onError);
    void bindBetslipTitle(@NotNull BetSlipOptions options, @NotNull Function1<? super BetslipDto, Unit> onSuccess, @NotNull Function1<? super VolleyError, Unit> onError);
    /**
     * Reports a BetslipPlaceResponseDto instead of a BetslipDto, as do bindBetslipSelections,
     * bindBetslipBonus, bindBetslipAnimation and bindBetslipPager.
     */
    void bindBetslipFooter(@NotNull BetSlipOptions options, @NotNull Function1<? super BetslipPlaceResponseDto, Unit> onSuccess, @NotNull Function1<? super VolleyError, Unit> onError);
    void bindBetslipSelections(@NotNull BetSlipOptions options, @NotNull Function1<? super BetslipPlaceResponseDto, Unit> onSuccess, @NotNull Function1<? super VolleyError, Unit> onError);
    /**
     * Takes a book code string instead of BetSlipOptions.
     */
    void bindBetslipInput(@NotNull String bookCode, @NotNull Function1<? super BetslipDto, Unit> onSuccess, @NotNull Function1<? super VolleyError, Unit> onError);
    /**
     * amountOverride may be null. Success is delivered to onShowReceipt with a BetslipDto rather
     * than through a parameter named onSuccess.
     */
    void placeBetslip(@NotNull BetSlipOptions options, @Nullable String amountOverride, @NotNull Function1<? super BetslipDto, Unit> onShowReceipt, @NotNull Function1<? super VolleyError, Unit> onError);
    /**
     * Takes a plain id string as its only input.
     */
    void bindBetslipSection(@NotNull String id, @NotNull Function1<? super BetslipDto, Unit> onSuccess, @NotNull Function1<? super VolleyError, Unit> onError);
    void bindBetslipMarkets(@NotNull BetSlipOptions options, @NotNull Function1<? super BetslipDto, Unit> onSuccess, @NotNull Function1<? super VolleyError, Unit> onError);
    void bindBetslipStakes(@NotNull BetSlipOptions options, @NotNull Function1<? super BetslipDto, Unit> onSuccess, @NotNull Function1<? super VolleyError, Unit> onError);
    void bindBetslipAdapter(@NotNull BetSlipOptions options, @NotNull Function1<? super BetslipDto, Unit> onSuccess, @NotNull Function1<? super VolleyError, Unit> onError);
    /**
     * Takes a betslip id, the ids of its bets as an ArrayList, and an integer tab id.
     */
    void bindBetslipList(@NotNull String betslipId, @NotNull ArrayList<String> betsIds, int betslipTabId, @NotNull Function1<? super BetslipDto, Unit> onSuccess, @NotNull Function1<? super VolleyError, Unit> onError);
    /**
     * This method, bindBetslipSelection, bindBetslipAnimator and bindBetslipItem take a request
     * DTO (merge bet, merge betslip, merge booking code, create betslip) instead of
     * BetSlipOptions.
     */
    void bindBetslipRow(@NotNull BetslipMergeBetRequestDto dto, @NotNull Function1<? super BetslipDto, Unit> onSuccess, @NotNull Function1<? super VolleyError, Unit> onError);
    void bindBetslipBonus(@NotNull BetSlipOptions options, @NotNull Function1<? super BetslipPlaceResponseDto, Unit> onSuccess, @NotNull Function1<? super VolleyError, Unit> onError);
    void bindBetslipDrag(@NotNull BetSlipOptions options, @NotNull Function1<? super BetslipDto, Unit> onSuccess, @NotNull Function1<? super VolleyError, Unit> onError);
    void bindBetslipSelection(@NotNull BetslipMergeBetslipRequestDto dto, @NotNull Function1<? super BetslipDto, Unit> onSuccess, @NotNull Function1<? super VolleyError, Unit> onError);
    void bindBetslipSummary(@NotNull BetSlipOptions options, @NotNull Function1<? super BetslipDto, Unit> onSuccess, @NotNull Function1<? super VolleyError, Unit> onError);
    /**
     * options may be null here and in bindBetslipTotal. This is the one callback method whose
     * success type is BetslipLimitsDto.
     */
    void bindBetslipScroll(@Nullable BetSlipOptions options, @NotNull Function1<? super BetslipLimitsDto, Unit> onSuccess, @NotNull Function1<? super VolleyError, Unit> onError);
    void bindBetslipTotal(@Nullable BetSlipOptions options, @NotNull Function1<? super BetslipDto, Unit> onSuccess, @NotNull Function1<? super VolleyError, Unit> onError);
    void bindBetslipBackground(@NotNull BetSlipOptions options, @NotNull Function1<? super BetslipDto, Unit> onSuccess, @NotNull Function1<? super VolleyError, Unit> onError);
    void bindBetslipGesture(@NotNull BetSlipOptions options, @NotNull Function1<? super BetslipDto, Unit> onSuccess, @NotNull Function1<? super VolleyError, Unit> onError);
    void bindBetslipPrice(@NotNull BetSlipOptions options, @NotNull Function1<? super BetslipDto, Unit> onSuccess, @NotNull Function1<? super VolleyError, Unit> onError);
    void bindBetslipAnimator(@NotNull BetslipMergeBookingCodeRequestDto dto, @NotNull Function1<? super BetslipDto, Unit> onSuccess, @NotNull Function1<? super VolleyError, Unit> onError);
    void bindBetslipAnimation(@NotNull BetSlipOptions options, @NotNull Function1<? super BetslipPlaceResponseDto, Unit> onSuccess, @NotNull Function1<? super VolleyError, Unit> onError);
    void bindBetslipItem(@NotNull CreateBetslipRequestDto dto, @NotNull Function1<? super BetslipDto, Unit> onSuccess, @NotNull Function1<? super VolleyError, Unit> onError);
    void bindBetslipPager(@NotNull BetSlipOptions options, @NotNull Function1<? super BetslipPlaceResponseDto, Unit> onSuccess, @NotNull Function1<? super VolleyError, Unit> onError);

    /**
     * Has no error callback, so this signature gives failures no path back to the caller. Only a
     * BetslipSettingsDto reaches onSuccess.
     */
    void onBetslipUpdate(@NotNull Function1<? super BetslipSettingsDto, Unit> onSuccess);
    /**
     * Uses the same callback style as the bind methods, with the callbacks named callback and
     * errorCallback.
     */
    void submitBetslip(@NotNull BetSlipOptions options, @NotNull Function1<? super BetslipDto, Unit> callback, @NotNull Function1<? super VolleyError, Unit> errorCallback);
    /**
     * Sends a raw request: the caller supplies the url and the method as an int, the form that
     * Volley's Request.Method constants take.
     */
    void requestBetslip(@NotNull String url, int method, @NotNull Function1<? super BetslipDto, Unit> callback, @NotNull Function1<? super VolleyError, Unit> errorCallback);

    /**
     * In suspend form, the returned Object is either ResultState<SavedBetslipsDto> or the
     * suspension marker. In the second case the result is later handed to continuation.
     */
    @Nullable
    Object loadBetslipDetails(@NotNull BetSlipOptions options, @NotNull Continuation<? super ResultState<SavedBetslipsDto>> continuation);
    /**
     * Resolves to the same ResultState<SavedBetslipsDto> as loadBetslipDetails, but is keyed by a
     * betslip id.
     */
    @Nullable
    Object loadBetslip(@NotNull String betslipId, @NotNull Continuation<? super ResultState<SavedBetslipsDto>> continuation);
    /**
     * Takes no input besides the continuation.
     */
    @Nullable
    Object loadSelectedBet(@NotNull Continuation<? super ResultState<SavedBetslipsDto>> continuation);
    /**
     * Resolves to ResultState<QuickstakeAmountsDto> for the given QuickStakeAmounts.
     */
    @Nullable
    Object loadQuickstakeAmounts(@NotNull QuickStakeAmounts stake, @NotNull Continuation<? super ResultState<QuickstakeAmountsDto>> continuation);
    /**
     * The result wraps an ArrayList of BetslipBonusTokenDto.
     */
    @Nullable
    Object loadBonusTokens(@NotNull Continuation<? super ResultState<ArrayList<BetslipBonusTokenDto>>> continuation);
    /**
     * Resolves to ResultState<OddsChangeDto> for the given OddsChange input.
     */
    @Nullable
    Object loadOddsChange(@NotNull OddsChange oddsChange, @NotNull Continuation<? super ResultState<OddsChangeDto>> continuation);
}
