/*
 * Serves three roles for suggestion and profile lists, chosen by caseIndex. The two-argument
 * constructor selects case 1. Case 0 ignores its LayoutCoordinates argument and sends
 * OnPageFullyLoadedData with the held items to onSelected. Case 1 walks the items as
 * SuggestionsUiModel and makes three calls on the grid scope for each suggestion, in order: one
 * given "SuggestionTitle" plus the type name, one for the suggestion's users, and one given
 * "ViewAll" plus the type name. The default case reads p1 as an index into items and passes that
 * ProfileTab's typeId to onSelected.
 */
package gr.valdelor.sportsbook.myBets.ui

import BranoLio.ui.CardComposableLambdas
import BranoLio.ui.models.StringOutlines
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.layout.LayoutCoordinates
import com.selrinix.casino.ui.composables.gameInfo.GameInfoLambdas
import gr.valdelor.sportsbook.myBets.viewmodel.MyBetsAction
import gr.valdelor.sportsbook.ui.composables.preevent.PreEventLambdas
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.SeriPageComponentLambdas
import social.core.presentation.models.suggestions.SuggestionsUiModel
import social.network.presentation.components.suggestions.NoOpItemLookup
import social.network.presentation.components.suggestions.SuggestionItemContent
import social.network.presentation.components.suggestions.SuggestionItemLookup
import social.profile.presentation.models.ProfileTab
import androidx.compose.runtime.internal.composableLambdaInstance

class SuggestionsGridLambda(
    val caseIndex: Int,
    val items: List<*>,
    val onSelected: Function1<Any?, Any>
) : Function1<Any?, Any> {

    /**
     * This omits caseIndex and fixes it to 1, the grid content case.
     */
    constructor(items: List<*>, onSelected: Function1<Any?, Any>) : this(1, items, onSelected)

    override fun invoke(p1: Any?): Any {
        when (caseIndex) {
            0 -> {
                val coordinates = p1 as LayoutCoordinates
                // The coordinates are not read. Any layout callback triggers the same action with
                // the full items list.
                onSelected(MyBetsAction.OnPageFullyLoadedData(items))
                return Unit
            }
            1 -> {
                val LazyRow = p1 as LazyGridScope
                // Every entry must be a SuggestionsUiModel, or iteration fails with a
                // ClassCastException. The title and view-all strings differ between suggestions
                // only through suggestion.type.name.
                for (suggestion in items as List<SuggestionsUiModel>) {
                    LazyGridScope.f(
                        LazyRow,
                        StringOutlines.concat("SuggestionTitle", suggestion.type.name),
                        io.getstream.chat.android.state.plugin.state.channel.internal.b_2(7),
                        composableLambdaInstance(
                            1834215944,
                            true,
                            CardComposableLambdas(suggestion, 8)
                        ),
                        4
                    )
                    val users = suggestion.suggestions
                    val keyProvider = PreEventLambdas(suggestion, 16)
                    // users.size is the count, and both lookups and the content lambda get the
                    // same users list, so they index the same entries. An empty users list passes
                    // a count of 0.
                    LazyRow.i(
                        users.size,
                        SuggestionItemLookup(keyProvider, users),
                        null,
                        NoOpItemLookup(users),
                        composableLambdaInstance(
                            -1117249557,
                            true,
                            SuggestionItemContent(users, onSelected, suggestion)
                        )
                    )
                    LazyGridScope.f(
                        LazyRow,
                        StringOutlines.concat("ViewAll", suggestion.type.name),
                        SeriPageComponentLambdas(9),
                        composableLambdaInstance(
                            -183206223,
                            true,
                            GameInfoLambdas(suggestion, onSelected, 6)
                        ),
                        4
                    )
                }
                return Unit
            }
            else -> {
                val intValue = p1 as Int
                // p1 must be a valid index into items, or List indexing throws
                // IndexOutOfBoundsException. The item at that index must be a ProfileTab, or the
                // cast fails.
                onSelected((items[intValue] as ProfileTab).typeId)
                return Unit
            }
        }
    }
}
