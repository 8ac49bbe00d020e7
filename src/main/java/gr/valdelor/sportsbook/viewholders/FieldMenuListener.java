/*
 * Callback contract for a field menu: implementers hear about menu state changes, apply, reset,
 * dismiss and close actions, loading changes, and selections of teams, players, bet selections and
 * sub-tab filters.
 */
package gr.valdelor.sportsbook.viewholders;

import com.selrinix.sportsbook.selection.model.SelectionUiData;

import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterSectionModel;
import gr.valdelor.sportsbook.models.field.FieldMenuState;
import gr.valdelor.sportsbook.models.field.FieldMenuSubState;
import gr.valdelor.sportsbook.models.field.PlayerUIModel;
import gr.valdelor.sportsbook.models.field.TeamType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FieldMenuListener {
	void onMenuStateChanged(@Nullable FieldMenuState fieldMenuState);
	/**
	 * The sub-state arrives together with its parent state, and either may be null.
	 */
	void onSubStateChanged(@Nullable FieldMenuState fieldMenuState, @Nullable FieldMenuSubState fieldMenuSubState);
	void onDismiss();
	void onApply();
	void onReset();
	/**
	 * The selection is never null by contract, while the event id and market name may be.
	 */
	void onSelectionClicked(@NotNull SelectionUiData selection, @Nullable String eventId, @Nullable String marketName);
	void onClose();
	void onLoadingChanged(boolean loading);
	void onTeamTypeSelected(@NotNull TeamType teamType);
	/**
	 * Carries the new selected flag along with the player it applies to.
	 */
	void onPlayerSelectionChanged(boolean selected, @NotNull PlayerUIModel player);
	void onPlayerClicked(@Nullable PlayerUIModel player);
	void onSubTabFilterSelected(@NotNull SubTabFilterSectionModel subTab);
}
