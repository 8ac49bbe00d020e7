/*
 * Wraps a market note's text in an MviIntent for the MVI flow.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.mvi.MviIntent

data class ShowMarketNoteUiEffect(val text: String): MviIntent
