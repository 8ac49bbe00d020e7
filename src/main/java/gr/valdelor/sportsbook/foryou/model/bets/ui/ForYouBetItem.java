/*
 * Recycler item contract that adds two accessors on top of diffing support: one for the betting
 * activity analytics event and one for the selection UI data that each item carries.
 */
package gr.valdelor.sportsbook.foryou.model.bets.ui;

import com.selrinix.sportsbook.selection.model.SelectionUiData;
import com.selrinix.utils.recyclerview.RecyclerItemDiff;

import common.helpers.analytics.betslip.BettingActivityEvent;

import org.jetbrains.annotations.NotNull;

public interface ForYouBetItem extends RecyclerItemDiff {

    @NotNull
    BettingActivityEvent getBettingActivityEvent();

    @NotNull
    SelectionUiData getSelectionUiData();
}
