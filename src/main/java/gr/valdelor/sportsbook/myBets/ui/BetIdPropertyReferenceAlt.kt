/*
 * Holds a second property reference to the same bet ID property.
 */
package gr.valdelor.sportsbook.myBets.ui

import gr.valdelor.sportsbook.myBets.models.BetUiModel

internal val BetIdPropertyReferenceAlt = BetUiModel::betId
