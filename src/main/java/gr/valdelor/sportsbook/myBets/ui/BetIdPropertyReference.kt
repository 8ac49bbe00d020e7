/*
 * Holds a reusable property reference that reads a bet model's ID.
 */
package gr.valdelor.sportsbook.myBets.ui

import gr.valdelor.sportsbook.myBets.models.BetUiModel

internal val BetIdPropertyReference = BetUiModel::betId
