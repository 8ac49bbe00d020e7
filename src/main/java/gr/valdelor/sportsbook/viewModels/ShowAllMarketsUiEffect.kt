/*
 * Wraps a ShowAllMarketsAction so it can be sent as an MVI intent.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.mvi.MviIntent

data class ShowAllMarketsUiEffect(val action: ShowAllMarketsAction) : MviIntent
