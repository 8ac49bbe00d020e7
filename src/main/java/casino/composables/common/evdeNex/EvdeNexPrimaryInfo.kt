/*
 * Renders the primary info for a StackingContent by matching its subtype and handing it to a
 * matching composable, adding a distinct test tag to the modifier in each case. Game cases report
 * clicks through onClickGame with a name and image URL, and provider cases report them through
 * onClickItem with full and short names. Category and product cases get no click handler, and
 * NoContent draws nothing.
 */
package casino.composables.common.evdeNex

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import casino.composables.common.evdeNex.uiModel.StackingContent

@Composable
fun EvdeNexPrimaryInfo(
    infoType: StackingContent,
    modifier: Modifier = Modifier,
    onClickGame: ((name: String, imageUrl: String) -> Unit)? = null,
    onClickItem: ((fullName: String, shortName: String) -> Unit)? = null
) {
    when (infoType) {
        is StackingContent.SingleGame -> {
            // GameInfoCard hands back a game object, and only its name and imageUrl are passed on.
            // Nothing happens when onClickGame is null.
            GameInfoCard(
                infoType = infoType,
                modifier = modifier.testTag("casinoSingleGamePrimaryInfo"),
                onGameClick = { game -> onClickGame?.invoke(game.name, game.imageUrl) }
            )
        }

        is StackingContent.MultipleGames -> {
            // The nullable onClickGame is passed through as is, so MultipleGamesInfo decides what
            // a null handler means.
            MultipleGamesInfo(
                multipleGames = infoType,
                modifier = modifier.testTag("casinoMultipleGamesItemPrimaryInfo"),
                onClick = onClickGame
            )
        }

        is StackingContent.SingleProvider -> {
            infoType.renderProviderInfo(
                modifier = modifier.testTag("casinoSingleProviderPrimaryInfo"),
                onClick = { provider ->
                    onClickItem?.invoke(
                        provider.fullName,
                        provider.shortName
                    )
                }
            )
        }

        is StackingContent.MultipleProviders -> {
            InfoTypeList(
                infoContent = infoType,
                modifier = modifier.testTag("casinoMultipleProvidersItemPrimaryInfo"),
                onClick = onClickItem
            )
        }

        is StackingContent.SingleCategory -> {
            BonusTypeRow(
                infoType = infoType,
                modifier = modifier.testTag("casinoSingleCategoryPrimaryInfo")
            )
        }

        is StackingContent.MultipleCategories -> {
            BonusInfoList(
                infoType,
                modifier.testTag("casinoMultipleCategoriesItemPrimaryInfo")
            )
        }

        is StackingContent.ProductInfo -> {
            BonusProductList(
                infoType = infoType,
                modifier = modifier.testTag("casinoProductInfoPrimaryInfo")
            )
        }

        is StackingContent.NoContent -> Unit
    }
}
