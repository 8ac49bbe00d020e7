/*
 * Fills a lazy list with player rows, placed between an optional header and an optional footer. A
 * null header or footer leaves that slot out altogether. The header and footer each use a fixed
 * string as both key and content type. Player rows take their key from each part and use its
 * runtime class as content type, and PreEventItemRenderer draws them using the revision and page
 * state.
 */
package gr.valdelor.sportsbook.preevent.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import gr.valdelor.sportsbook.preeventpage.KeyedViewPart
import gr.valdelor.sportsbook.preeventpage.PreEventOffersParams
import kotlin.Unit

internal class PreEventPlayersLazyColumnContent(
    private val headerContent: (@Composable () -> Unit)?,
    private val players: List<KeyedViewPart>,
    private val footerContent: (@Composable () -> Unit)?,
    private val revision: Long,
    private val pageState: PreEventOffersParams
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        headerContent?.let { header ->
            scope.item(
                key = "preevent_players_header",
                contentType = "preevent_players_header"
            ) {
                header()
            }
        }

        // Keys must be unique across the whole list, counting the header and footer strings,
        // because Compose throws on a duplicate lazy-list key.
        scope.items(
            count = players.size,
            key = { index -> players[index].key },
            contentType = { index -> players[index]::class },
            itemContent = PreEventItemRenderer(players, revision, pageState)
        )

        footerContent?.let { footer ->
            scope.item(
                key = "preevent_players_footer",
                contentType = "preevent_players_footer"
            ) {
                footer()
            }
        }
    }
}
