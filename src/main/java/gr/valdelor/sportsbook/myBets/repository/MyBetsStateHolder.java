/*
 * Contract for the state behind the My Bets screen: flows for bets, cashout status, loading,
 * errors, events and the bet count, plus commands that refresh, retry, cash out and adjust cashout
 * settings. Several getters return mutable flows, so any caller holding one can also emit into it.
 */
package gr.valdelor.sportsbook.myBets.repository;

import gr.valdelor.sportsbook.models.BetDto;
import gr.valdelor.sportsbook.models.CashoutStatusDto;
import gr.valdelor.sportsbook.models.options.CashoutOptions;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MyBetsStateHolder {
    @NotNull
    MutableStateFlow betsFlow();

    @NotNull
    MutableStateFlow cashoutStatus();

    /**
     * eventIds lists the events involved. Both the cashout status and the betslip id may be null.
     */
    void cashOut(@NotNull ArrayList<String> eventIds, @Nullable CashoutStatusDto cashoutStatus, @Nullable String HBBetslipId);

    void clearBets();

    @NotNull
    MutableSharedFlow eventsFlow();

    /**
     * May return null, for example when no bet matches betId.
     */
    @Nullable
    BetDto findBet(@NotNull String betId);

    int getBetCount();

    @NotNull
    MutableStateFlow loadingState();

    @NotNull
    StateFlow errorState();

    @NotNull
    Flow<Integer> observeBetCount();

    void onStart();

    void onStop();

    void refresh();

    void retry();

    void setCashoutEnabled(boolean value);

    void setCashoutOptions(@Nullable CashoutOptions options);

    void setLoading(boolean isLoading);
}
