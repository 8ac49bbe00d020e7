/*
 * Carries one market's display data: id and name, flags for highlight, note, show-more button and
 * bet builder indicator, optional insights and tutorial, offers, and full and collapsed selection
 * lists.
 */
package gr.valdelor.sportsbook.preeventpage

import com.selrinix.sportsbook.market.model.Tutorial
import com.selrinix.sportsbook.selection.model.SelectionUiData
import gr.valdelor.sportsbook.viewModels.MarketInsightsSectionUiModel
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel

/**
 * Immutable data class, so update it with copy rather than by mutation.
 */
data class MarketUiModel(
  val id: String,
  val name: String,
  val isHighlighted: Boolean,
  val isNoteVisible: Boolean,
  val isShowMoreLessButtonVisible: Boolean,
  val allSelectionsVisible: Boolean,
  val insightsText: String?,
  val tutorial: Tutorial?,
  val tutorialHasAction: Boolean,
  val offersViewModel: PreEventOffersUIModel,
  val selections: List<SelectionUiData>,
  val collapsedSelections: List<SelectionUiData>,
  val insights: MarketInsightsSectionUiModel?,
  val selectionsMaxColumns: Int,
  val showBetBuilderIndicator: Boolean,
)
