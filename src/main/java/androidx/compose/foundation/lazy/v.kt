/*
 * Picks one of five actions with the integer selector and casts the three untyped captured values
 * to the types that branch expects. Branches 1 and 2 cache a TimestampedView of the tile's compose
 * view on the game before forwarding the click. Branch 3 returns the result of
 * showTutorialSequence. Branch 4 turns the post into a CopyBetslipButtonClicked event. Any other
 * selector reports a stake offer analytics label and then runs the call-to-action.
 */
package androidx.compose.foundation.lazy

import casino.viewholders.CasinoCategoryGamesViewHolder
import casino.viewholders.CasinoGameRowViewHolder
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.TimestampedView
import gr.valdelor.sportsbook.helpers.AdHocTutorialHelper
import gr.valdelor.sportsbook.models.TutorialModel
import gr.valdelor.sportsbook.models.TutorialWrapperModel
import social.core.presentation.models.posts.BasePostModel
import social.core.presentation.models.posts.PostUiModel
import social.feed.domain.models.FeedPostCollectionType
import social.ui.components.posts.common.PostsEvent
import telnoFen.common.analytics.StakeOfferAnalytics
import telnoFen.common.domain.model.StakeOfferCardModel

/** Runs one of several captured actions, selected by [a]. */
class v(
    val b: Any?,
    val a: Int,
    val c: Any?,
    val d: Any?
) : () -> Any? {

    /**
     * The selector and the captured values are not checked against each other, so a value of the
     * wrong class for its branch throws ClassCastException only when this is invoked.
     */
    override fun invoke(): Any? {
        return when (a) {
            1 -> {
                val game = b as CasinoGameViewModel
                val holder = c as CasinoCategoryGamesViewHolder
                val category = d as CasinoCategory
                val composeView = holder.binding.composeView
                // The view is cached before the click is forwarded, so it is already set when
                // onGameClick runs.
                game.cachedFeedState = TimestampedView(composeView)
                // The index is set to 0 whatever the tile's actual position.
                game.setIndexInList(0)
                // The category id goes to the listener twice, once inside the category and once as
                // its own argument.
                holder.listener.onGameClick(game, category, category.id)
                Unit
            }
            2 -> {
                val game = b as CasinoGameViewModel
                val row = c as CasinoGameRowViewHolder
                val tileSlot = d as CasinoGameRowViewHolder.TileSlot
                val composeView = tileSlot.binding.composeView
                game.cachedFeedState = TimestampedView(composeView)
                val callback = row.listener
                val gameClickHandler = callback.owner.gameClickHandler
                // If the owner has no handler, the click is dropped, but the view has already been
                // cached on the game.
                gameClickHandler?.e(game)
                Unit
            }
            3 -> {
                val helper = b as AdHocTutorialHelper
                val step = c as TutorialModel
                val wrapper = d as TutorialWrapperModel
                // This is the only branch whose result is not Unit, because invoke returns this
                // call's value.
                TutorialWrapperModel.showTutorialSequence(helper, step, wrapper)
            }
            4 -> {
                val post = b as PostUiModel
                val betslipRecipeType = c as FeedPostCollectionType
                val eventListener = d as Function1<PostsEvent, Unit>
                // This cast fails unless the post is a BasePostModel. Every event field comes from
                // its configuration or betsModel.
                val model = post as BasePostModel
                val postModelId = model.configuration.modelId
                val postId = model.betsModel.postId
                val betslipId = model.betsModel.betslipId
                val contentType = model.configuration.postType
                val hasOdds = model.betsModel.hasOdds
                val authorType = model.configuration.author.userType
                eventListener.invoke(
                    PostsEvent.CopyBetslipButtonClicked(
                        postModelId = postModelId,
                        postId = postId,
                        betslipId = betslipId,
                        postType = contentType,
                        hasOdds = hasOdds,
                        authorType = authorType,
                        recipeType = betslipRecipeType
                    )
                )
                Unit
            }
            else -> {
                // Because of erasure, this cast only checks for a two-argument function. Wrong
                // parameter types fail later, when it is called.
                val common = b as (StakeOfferCardModel, StakeOfferAnalytics.CommonEventLabel) -> Unit
                val stakeOffer = c as StakeOfferCardModel
                val cta = d as Function0<Unit>
                // The analytics label is sent before the CTA runs, so it is recorded even if the
                // CTA throws.
                common.invoke(stakeOffer, StakeOfferAnalytics.CommonEventLabel.DIALOG_CARD_CLICK)
                cta.invoke()
                Unit
            }
        }
    }
}
