/*
 * Shows the challenges in a vertical lazy list. The composable wraps its inputs in a
 * ChallengeListContent object and gives it to LazyColumn as the builder for the list's items. The
 * caller owns the scroll state, so it can read or drive the list's position.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.challenges.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import common.helpers.RewardsHelper
import com.selrinix.android_utils.chronos.RelativeDateFormatter

@Composable
fun renderChallengeList(
    rewardsHelper: RewardsHelper,
    dateFormatHelper: RelativeDateFormatter,
    state: LazyListState,
    challenges: List<NewChallengeUiModel>,
    campaignColor: String,
    secondColor: String,
    highlighted: Boolean,
    navigateToArticle: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Content padding applies inside the scrolling area, so the first item starts 8dp down and the
    // list can scroll 60dp past its last item.
    val listPadding = PaddingValues(top = 8.dp, bottom = 60.dp)
    // The six inputs the content uses are the keys, so a recomposition with the same values reuses
    // the same content object, and a change to any of them builds a new one.
    val thisContent = remember(challenges, navigateToArticle, campaignColor, dateFormatHelper, highlighted, rewardsHelper) {
        ChallengeListContent(
            challenges = challenges,
            navigateToArticle = navigateToArticle,
            campaignColor = campaignColor,
            dateFormatHelper = dateFormatHelper,
            highlighted = highlighted,
            rewardsHelper = rewardsHelper
        )
    }

    LazyColumn(
        state = state,
        modifier = modifier,
        contentPadding = listPadding,
        content = thisContent
    )
}
