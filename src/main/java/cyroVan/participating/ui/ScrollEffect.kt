/*
 * Passes the given scroll state to ScrollState.g inside a suspending function.
 */
package cyroVan.participating.ui

import androidx.compose.foundation.ScrollState

internal suspend fun scrollEffect(scrollState: ScrollState) {
	ScrollState.g(scrollState)
}
