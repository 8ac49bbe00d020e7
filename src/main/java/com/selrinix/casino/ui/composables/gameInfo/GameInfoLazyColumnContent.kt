/*
 * Fills a game info lazy column with up to four items in a fixed order: an optional header, an
 * item built from the model that is always added, a hashtags item and a similar games item. Each
 * item wraps its content object in a composableLambdaInstance with its own key. Each callback goes
 * only to the item that uses it.
 */
package com.selrinix.casino.ui.composables.gameInfo

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import renlaFen.presentation.components.common.CommonLambda
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.selrinix.casino.ui.uimodels.GameInfo

class GameInfoLazyColumnContent(
    @JvmField val showHeader: Boolean,
    @JvmField val uiModel: GameInfo,
    @JvmField val onSelect: (GameInfo) -> Unit,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val onRefresh: () -> Unit,
    @JvmField val onTagClick: (String) -> Unit,
    @JvmField val onSimilarGameClick: (GameInfo, Boolean) -> Unit,
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyColumn: LazyListScope) {
        val showHeader = this.showHeader
        val uiModel = this.uiModel
        // The header item is added only when showHeader is false, and it is the only item that
        // receives onSelect, onDismiss and onRefresh.
        if (!showHeader) {
            lazyColumn.item(
                content = composableLambdaInstance(
                    1483274199,
                    true,
                    GameInfoHeaderItem(0, uiModel, onSelect, onDismiss, onRefresh)
                ) as @Composable LazyItemScope.() -> Unit
            )
        }
        lazyColumn.item(
            content = composableLambdaInstance(-1544976836, true, CommonLambda(uiModel, 2)) as @Composable LazyItemScope.() -> Unit
        )
        // An empty list leaves out its item entirely. For example, showHeader true with no
        // hashtags and two similar games yields two items: the model item and the similar games
        // item.
        if (uiModel.hashTags.isNotEmpty()) {
            lazyColumn.item(
                content = composableLambdaInstance(-588985970, true, GameInfoHashTagsItem(0, uiModel, onTagClick)) as @Composable LazyItemScope.() -> Unit
            )
        }
        if (uiModel.similarGames.isNotEmpty()) {
            lazyColumn.item(
                content = composableLambdaInstance(
                    629293647,
                    true,
                    GameInfoSimilarGamesItem(uiModel, onSimilarGameClick, 0)
                ) as @Composable LazyItemScope.() -> Unit
            )
        }
    }
}
