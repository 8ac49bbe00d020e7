/*
 * Describes where an add-to-betslip action started: an origin, the page it sits on, and an
 * optional nested TriggerPoint. The companion holds ready-made values for common entry points.
 */
package com.selrinix.sportsbook.domain.triggerpoint

import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerOrigin
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerParentOrigin
import com.selrinix.sportsbook.model.triggerpoint.TriggerPoint

/**
 * As a data class, points with equal origin, parentOrigin and subOrigin compare equal, so a preset
 * equals a freshly built copy.
 */
data class AddToBetslipTriggerPoint(
  val origin: AddToBetslipTriggerOrigin,
  val parentOrigin: AddToBetslipTriggerParentOrigin,
  val subOrigin: TriggerPoint?,
) {
  companion object {
    /**
     * The two matches presets share UpcomingCouponsPage as their parent and differ only in origin.
     */
    val matchesMain = AddToBetslipTriggerPoint(
      origin = AddToBetslipTriggerOrigin.MatchesMain,
      parentOrigin = AddToBetslipTriggerParentOrigin.UpcomingCouponsPage,
      subOrigin = null,
    )

    val matchesBbPlus = AddToBetslipTriggerPoint(
      origin = AddToBetslipTriggerOrigin.MatchesBBPlus,
      parentOrigin = AddToBetslipTriggerParentOrigin.UpcomingCouponsPage,
      subOrigin = null,
    )

    /**
     * BBHighlights and Markets both sit under HighlightsPage, and neither has a sub-origin.
     */
    val bbHighlights = AddToBetslipTriggerPoint(
      origin = AddToBetslipTriggerOrigin.BBHighlights,
      parentOrigin = AddToBetslipTriggerParentOrigin.HighlightsPage,
      subOrigin = null,
    )

    val markets = AddToBetslipTriggerPoint(
      origin = AddToBetslipTriggerOrigin.Markets,
      parentOrigin = AddToBetslipTriggerParentOrigin.HighlightsPage,
      subOrigin = null,
    )
  }
}
