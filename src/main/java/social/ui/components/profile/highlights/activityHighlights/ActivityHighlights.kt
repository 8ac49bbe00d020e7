/*
 * Renders an activity-data panel made of a description text followed by a list of expandable
 * title/description pairs taken from the tooltip data. When casino and sportsbook are both
 * available, a two-tab layout switches between the sportsbook and casino lists. Otherwise the one
 * available list is shown directly, and with neither available only the description appears.
 * PairList keeps its own remembered list state and coroutine scope, and a click on an item passes
 * them to scrollToExpandedItem with a computed target index and offset.
 */
package social.ui.components.profile.highlights.activityHighlights

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.UiText
import social.profile.presentation.models.highlights.HighlightsActivityTooltipData
import social.ui.components.common.ExpandableSection.ExpandableSectionItem
import social.ui.components.common.tabs.TabInfo
import social.ui.components.common.tabs.TabsLayout

@Composable
fun ActivityDataContent(
    tooltipData: HighlightsActivityTooltipData,
    isCasinoAvailable: Boolean,
    isSportsbookAvailable: Boolean,
    modifier: Modifier = Modifier
) {
    val bothAvailable = isCasinoAvailable && isSportsbookAvailable
    // Tabs are built only in the two-product case, and their order must match the index check
    // below, where index 0 means sportsbook.
    val tabs: List<TabInfo> =
        if (!bothAvailable) emptyList() else listOf(
            TabInfo(stringResource(R.string.social___sportsbook), false),
            TabInfo(stringResource(R.string.social___casino), false)
        )

    val containerModifier = modifier
        .fillMaxWidth()
        .background(KdsTheme.colorScheme.surface.primary)

    Column(modifier = containerModifier) {
        Text(
            text = stringResource(R.string.social___activity_data_description),
            modifier = Modifier
                .padding(horizontal = KdsTheme.semanticsLocal.medium)
                .padding(top = KdsTheme.semanticsLocal.medium),
            color = KdsTheme.colorScheme.text.secondary.primary,
            style = KdsTheme.typography.body.regular
        )

        // The two-product case is checked first, so the single-product branches run only when
        // exactly one flag is true.
        if (bothAvailable) {
            TabsLayout(
                tabs,
                { selectedTabIndex ->
                    if (selectedTabIndex == 0) {
                        // Any index other than 0 falls through to the casino list.
                        PairList(tooltipData.sportsbookData)
                    } else {
                        PairList(tooltipData.casinoData)
                    }
                }
            )
        } else if (isSportsbookAvailable) {
            PairList(tooltipData.sportsbookData)
        } else if (isCasinoAvailable) {
            PairList(tooltipData.casinoData)
        }
    }
}

@Composable
fun PairList(list: List<Pair<UiText, UiText>>) {
    // The state and scope are remembered so that click handlers keep scrolling the same list
    // across recompositions.
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    LazyColumn(
        state = listState,
    ) {
        items(
            items = list,
            itemContent = { entry ->
                val (headerText, contentText) = entry
                ExpandableSectionItem(
                    title = headerText.resolveComposable(),
                    description = contentText.resolveComposable(),
                    onClick = {
                        val isLast = list.indexOf(entry) == list.size - 1
                        // Scroll to the item after the expanded one; for the last item scroll to its end
                        val targetIndex = list.indexOf(entry).let {
                            // With 4 items, a click on index 1 targets index 2 at offset 0, and a
                            // click on index 3 targets index 3 at offset Int.MAX_VALUE. Because
                            // indexOf returns the first match, equal pairs share the first one's
                            // index.
                            if (isLast) it else it + 1
                        }
                        val scrollOffset = if (isLast) Int.MAX_VALUE else 0
                        scrollToExpandedItem(scope, listState, targetIndex, scrollOffset)
                    }
                )
            }
        )
    }
}
