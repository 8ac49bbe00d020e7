package gr.valdelor.sportsbook.betbuilderplus;

import gr.valdelor.sportsbook.viewModels.MarketHeaderOptions;
import gr.valdelor.sportsbook.viewModels.MarketNote;
import gr.valdelor.sportsbook.viewModels.PlayerMarketFilter;
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel;
import gr.valdelor.sportsbook.viewModels.ShowAllMarketsAction;

import com.selrinix.sportsbook.selection.model.SelectionUiData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Each getter supplies a callback that returns Unit, taking the argument type matching its action.
 */
public interface BetBuilderPlusCallbacks {
    @NotNull
    Function1<PlayerMarketFilter, Unit> getOnSelectionClick();

    @NotNull
    Function1<PreEventOffersUIModel, Unit> getOnOffersUpdate();

    @NotNull
    Function1<MarketNote, Unit> getOnMarketClick();

    /**
     * Receives a Long time value.
     */
    @NotNull
    Function1<Long, Unit> getOnTimeSelected();

    @NotNull
    Function1<MarketHeaderOptions, Unit> getOnBetBuilderClick();

    @NotNull
    Function1<PlayerMarketFilter, Unit> getOnSelectionRemove();

    @NotNull
    Function1<ShowAllMarketsAction, Unit> getOnStateChange();

    @NotNull
    Function1<SelectionUiData, Unit> getOnSelectionAction();
}
