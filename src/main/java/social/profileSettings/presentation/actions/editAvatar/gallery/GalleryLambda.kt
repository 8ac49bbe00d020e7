/*
 * Packs four unrelated callbacks into one function object. The two captured values are cast
 * according to mode, and the argument is cast to the type that branch expects. Only mode 0 returns
 * a meaningful value, a GalleryState copy; the other branches act through callbacks and return
 * Unit. The casts are not checked when the object is built, so pairing a mode with the wrong
 * captured values fails only when it is invoked.
 */
package social.profileSettings.presentation.actions.editAvatar.gallery

import ag.obraria.virtualstadium.datasdk.model.p
import ag.obraria.virtualstadium.datasdk.services.s0
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import common.multiplefactorauth.twofactorauth.IndexedMapper
import gr.valdelor.sportsbook.betcopilot.ui.components.IndexedItemMapper
import gr.valdelor.sportsbook.betcopilot.ui.components.IndexedListAccessor
import social.core.presentation.delegates.myWall.MyWallAction
import social.core.presentation.models.common.menus.MenuItem2
import social.core.presentation.models.posts.menuOptions.PostMenuData
import social.profile.domain.models.AvatarPaletteDomainModel
import social.profile.presentation.ProfileIntent
import social.profile.domain.models.AvatarPalette
import trivia.presentation.components.card.triviaResult.TriviaResultFeaturedItem
import trivia.presentation.components.card.triviaResult.TriviaResultLambdas
import trivia.presentation.models.SportsbookLeagueRecommendations

/**
 * One-argument function whose behaviour is selected by [mode]:
 * 0 puts an avatar palette into the gallery state, 1 forwards a post menu option,
 * 2 fills a row of leagues, any other value handles a virtual stadium item.
 */
@Suppress("UNCHECKED_CAST")
class GalleryLambda(
    val first: Any?,
    val second: Any?,
    val mode: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                val avatarPalette = first as AvatarPaletteDomainModel?
                val viewModel = second as SocialGalleryViewModel
                val state = arg as GalleryState
                // A null domain palette falls back to a default AvatarPalette instead of going
                // through the view model's mapper.
                val palette = if (avatarPalette != null) {
                    viewModel.avatarPaletteUiModelMapper.fromDomain(avatarPalette)
                } else {
                    AvatarPalette()
                }
                // Every other state field is kept as it was; only the palette is replaced.
                return state.copy(userAvatarPalette = palette)
            }
            1 -> {
                val onAction = first as (Any?) -> Any?
                val postMenuData = second as PostMenuData
                val option = arg as MenuItem2
                val postId = postMenuData.postId
                val externalId = postMenuData.externalId
                val postType = postMenuData.postType
                val postOwnerType = postMenuData.postOwnerType
                val ctaCount = postMenuData.ctaCount
                // The post's identifying fields are copied out of PostMenuData and combined with
                // the chosen option, so the receiver gets one self-contained click event.
                val action = MyWallAction.OnPostMenuItemClick(
                    postId,
                    ctaCount,
                    externalId,
                    postType,
                    postOwnerType,
                    option
                )
                // The wall action is wrapped in a profile-level intent before being handed to the
                // captured callback.
                onAction(ProfileIntent.OnMyWallEvent(action))
                return Unit
            }
            2 -> {
                val recommendations = first as SportsbookLeagueRecommendations
                val onLeagueClick = second as (Any?) -> Any?
                val lazyListScope = arg as LazyListScope
                // Emits one leading item ahead of the league rows, so the list holds leagues.size
                // plus one items.
                lazyListScope.item(content = TriviaResultLambdas.leadingItem)
                val leagues = recommendations.leagues
                val keyMapper = IndexedMapper(24)
                // One row per league; keys and contents are both resolved by index from the same
                // leagues list, so the row count follows that list directly.
                lazyListScope.items(
                    leagues.size,
                    IndexedItemMapper(1, leagues, keyMapper),
                    IndexedListAccessor(1, leagues),
                    composableLambdaInstance(
                        802480018,
                        true,
                        TriviaResultFeaturedItem(leagues, onLeagueClick)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }
            else -> {
                val stateStore = first as ag.obraria.virtualstadium.braleria.state.b_2
                val screenState = second as MutableState<*>
                val item = arg as p
                // If the held value is null, only the call below runs.
                val value = screenState.value as s0?
                if (value != null) {
                    value.v(item.a)
                }
                // Runs whether or not the screen state held a value.
                stateStore.c.invoke(item.c, item.b)
                return Unit
            }
        }
    }
}
