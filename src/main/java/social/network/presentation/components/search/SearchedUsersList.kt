/*
 * Lays out a search bar with a hint above the search results in one column, and ends with section
 * spacing. The bar gets two remembered objects built from onEvent. The result list and error flag
 * are passed unchanged to renderSearchResults, which decides between the error card and the result
 * rows.
 */
@file:JvmName("SearchedUsersList")

package social.network.presentation.components.search

import renlaFen.presentation.AiCardPrimaryAction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.compose.CallbackAdapter
import social.followers.presentation.models.FollowerUiModel
import social.network.presentation.SocialNetworkEvent
import social.ui.components.search.SearchBar

@Composable
fun renderSearchedUsers(
    searchedUsers: List<FollowerUiModel>,
    hasError: Boolean,
    onEvent: (SocialNetworkEvent) -> Unit,
) {
    Column {
        val text = stringResource(R.string.social___discover_new_people)
        val searchModifier = Modifier.testTag("networkSearchBar")
        // Both objects are remembered with only onEvent as the key. They keep their identity
        // across recompositions until a different onEvent is passed.
        val onSearchQueryChange = remember(onEvent) { CallbackAdapter(4, onEvent) }
        val onClose = remember(onEvent) { AiCardPrimaryAction(14, onEvent) }
        
        SearchBar(onSearchQueryChange, onClose, searchModifier, hint = text)
        renderSearchResults(searchedUsers, hasError, onEvent)
        
        // This spacer comes after whatever renderSearchResults draws, so it appears in both the
        // error case and the result case.
        Spacer(Modifier.height(KdsTheme.spacing.sectionSpacing))
    }
}
