/*
 * Draws one offer card in a lazy list, looked up by index in offers, and reports the offer as
 * shown once per event id and index. The article URL is built by the fragment using the current
 * theme's locale parameter. The market action click goes to a callback that is kept across
 * recompositions.
 */
package gr.valdelor.sportsbook.fragments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.layout.t1
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import arena.presentation.screens.listing.ListingScreenCallback
import common.helpers.ThemeDataStoreHelper
import gr.valdelor.sportsbook.viewModels.EventIdOfferUIModel

class MelveNoItemContent(
    val offers: List<EventIdOfferUIModel>,
    val actions: MelveNoActions,
    val fragment: MelveNoDetailsFragment,
    val lazyListState: t1
) {

    @Composable
    fun LazyItemScope.Content(index: Int) {
        // index must lie within offers, or this throws IndexOutOfBoundsException.
        val offer = offers[index]
        // Keyed on event id and index, so recomposition does not report the offer again; a
        // different event id at the same position does report again.
        LaunchedEffect(offer.eventId, index) {
            actions.onOfferShown(offer, index)
        }
        Column {
            // Only cards after the first get 24 dp of space above them.
            if (index > 0) {
                Spacer(modifier = Modifier.height(24.dp))
            }
            val themeDataStoreHelper = fragment.themeDataStoreHelper
            val offerArticleUrl = fragment.buildArticleUrl(
                offerArticleId = offer.offerArticleId,
                localeUrl = ThemeDataStoreHelper.themeParameter(themeDataStoreHelper.currentTheme)
            )
            // Remembered per list state and offer, so the same callback instance is reused until
            // either of them changes.
            val clickLambda = remember(lazyListState, offer) {
                ListingScreenCallback(1, offer, lazyListState)
            }
            offerCard(
                item = offer,
                offerArticleUrl = offerArticleUrl,
                onMarketActionClicked = clickLambda
            )
        }
    }
}
