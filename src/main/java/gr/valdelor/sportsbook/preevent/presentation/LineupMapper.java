/*
 * Map pre-event lineup and market-rule UI models back into the danae domain models, with one
 * static function per target type. toTeamLineup keeps the starters' nesting and order row by row,
 * and maps every player, bench included, through toLineupPlayer; toRule maps its columns through
 * PreEventMappers. Missing optional values become fixed defaults: an empty formation name, player
 * id 0, substitution minute 0, and a null widget type when the name is absent or matches no
 * WidgetType constant.
 */
package gr.valdelor.sportsbook.preevent.presentation;

import com.selrinix.sportsbook.preevent.presentation.model.LineupPlayerUiModel;
import com.selrinix.sportsbook.preevent.presentation.model.LineupSubstitutionUiModel;
import com.selrinix.sportsbook.preevent.presentation.model.PlayerMarketRuleColumnUiModel;
import com.selrinix.sportsbook.preevent.presentation.model.PlayerMarketRuleUiModel;
import com.selrinix.sportsbook.preevent.presentation.model.TeamLineupUiModel;

import gr.valdelor.sportsbook.models.danae.LineupPlayer;
import gr.valdelor.sportsbook.models.danae.LineupSubstitution;
import gr.valdelor.sportsbook.models.danae.MarketLayoutColumn;
import gr.valdelor.sportsbook.models.danae.Rule;
import gr.valdelor.sportsbook.models.danae.TeamLineup;
import gr.valdelor.sportsbook.models.danae.WidgetType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Result;

public final class LineupMapper {
	/**
	 * Each element of starters must itself be an Iterable of LineupPlayerUiModel; for example,
	 * rows [[GK],[D1,D2]] map to a two-element list holding lists of one and two LineupPlayers.
	 */
	public static final TeamLineup toTeamLineup(TeamLineupUiModel teamLineupUiModel) {
		String formationName = teamLineupUiModel.formationName;
		if (formationName == null) {
			formationName = "";
		}
		Iterable starterRows = (Iterable) teamLineupUiModel.starters;
		ArrayList starters = new ArrayList(kotlin.collections.u.s(starterRows, 10));
		Iterator rowIterator = starterRows.iterator();
		while (rowIterator.hasNext()) {
			Object row = rowIterator.next();
			Iterable rowModels = (Iterable) row;
			Collection rowPlayers = new ArrayList(kotlin.collections.u.s(rowModels, 10));
			Iterator playerIterator = rowModels.iterator();
			while (playerIterator.hasNext()) {
				Object playerModel = playerIterator.next();
				rowPlayers.add(LineupMapper.toLineupPlayer((LineupPlayerUiModel) playerModel));
			}
			starters.add(rowPlayers);
		}
		Iterable benchModels = (Iterable) teamLineupUiModel.bench;
		ArrayList<LineupPlayer> bench = new ArrayList<>(kotlin.collections.u.s(benchModels, 10));
		Iterator benchIterator = benchModels.iterator();
		while (benchIterator.hasNext()) {
			Object benchModel = benchIterator.next();
			bench.add(LineupMapper.toLineupPlayer((LineupPlayerUiModel) benchModel));
		}
		// The first TeamLineup argument is null for every lineup mapped here.
		return new TeamLineup(null, formationName, starters, bench);
	}

	public static final LineupPlayer toLineupPlayer(LineupPlayerUiModel lineupPlayerUiModel) {
		Long playerId = lineupPlayerUiModel.getPlayerId();
		// A null id becomes 0L, so a player without an id looks the same as one whose id is 0;
		// name and number pass through unchanged.
		return new LineupPlayer(playerId != null ? playerId.longValue() : 0L, lineupPlayerUiModel.getName(), lineupPlayerUiModel.number);
	}

	/**
	 * Either side of the substitution may be null, and each side is mapped independently of the
	 * other.
	 */
	public static final LineupSubstitution toLineupSubstitution(LineupSubstitutionUiModel lineupSubstitutionUiModel) {
		LineupPlayer playerIn;
		LineupPlayer playerOut = null;
		LineupPlayerUiModel playerInModel = lineupSubstitutionUiModel.getPlayerIn();
		if (playerInModel != null) {
			playerIn = LineupMapper.toLineupPlayer(playerInModel);
		} else {
			playerIn = null;
		}
		LineupPlayerUiModel playerOutModel = lineupSubstitutionUiModel.getPlayerOut();
		if (playerOutModel != null) {
			playerOut = LineupMapper.toLineupPlayer(playerOutModel);
		}
		Integer substitutedOnMinute = lineupSubstitutionUiModel.getSubstitutedOnMinute();
		// A missing minute maps to 0.
		return new LineupSubstitution(playerIn, playerOut, substitutedOnMinute != null ? substitutedOnMinute.intValue() : 0);
	}

	/**
	 * Copies only id, marketsForColumns, columns in source order, name, layout type, variation and
	 * widget type; every other Rule argument is set to a fixed null or false.
	 */
	public static final Rule toRule(PlayerMarketRuleUiModel playerMarketRuleUiModel) {
		String id = playerMarketRuleUiModel.getId();
		boolean marketsForColumns = playerMarketRuleUiModel.getMarketsForColumns();
		Iterable columnModels = (Iterable) playerMarketRuleUiModel.getColumns();
		ArrayList<MarketLayoutColumn> columns = new ArrayList<>(kotlin.collections.u.s(columnModels, 10));
		Iterator columnIterator = columnModels.iterator();
		while (columnIterator.hasNext()) {
			Object columnModel = columnIterator.next();
			columns.add(PreEventMappers.toMarketLayoutColumn((PlayerMarketRuleColumnUiModel) columnModel));
		}
		String name = playerMarketRuleUiModel.getName();
		Integer layoutType = playerMarketRuleUiModel.getLayoutType();
		Integer variation = playerMarketRuleUiModel.getVariation();
		String widgetName = playerMarketRuleUiModel.getWidgetType();
		WidgetType widgetType = null;
		if (widgetName != null) {
			Object parsed;
			Object value = null;
			try {
                // Enum.valueOf accepts only an exact constant name, so a name that differs only in
                // letter case also throws; the catch stores whatever kotlin.l.a returns for the
                // throwable, and the check below tests that value for Result.Failure.
                parsed = WidgetType.valueOf(widgetName);

            } catch (Throwable e2) {
                parsed = kotlin.l.a(e2);
            }

            // unknown widget names map to no widget type
            if (!(parsed instanceof Result.Failure)) {
                value = parsed;
            }

            widgetType = (WidgetType) value;
        }
		return new Rule(id, null, marketsForColumns, columns, false, false, null, null, null, null, null, null, null, name, null, false, layoutType, variation, null, widgetType, null);
	}
}
