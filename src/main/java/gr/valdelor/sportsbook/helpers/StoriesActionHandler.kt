/*
 * Opens story viewers and reacts to taps on story group thumbnails. openStoryGroup writes the
 * group list and a fresh random label into the shared StoryEntity, then passes the same label to
 * the navigator. handleStoryTap treats instant-launch groups differently. For those it logs a CTA
 * click and then launches a casino game or a unified offer through callbacks. For other groups it
 * logs a viewed event and hands the list and index to onOpenStory. Inputs that fail the checks are
 * ignored with no result and no error.
 */
package gr.valdelor.sportsbook.helpers

import android.os.Bundle
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.scripting.deeplink.DeepLinkBridge
import common.helpers.AnalyticsEventListener
import common.interfaces.UserHelperIf
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import gr.valdelor.sportsbook.navigationcomponent.SportsbookNavigator
import stories.analytics.StoryCtaClickEvent
import stories.analytics.StoryViewedEvent
import stories.analytics.buildCasinoCtaEvent
import stories.data.StoryEntity
import stories.domain.model.StoryGroup
import stories.utils.StoryType
import java.util.UUID

/**
 * Unified offer action type that also opens the offer URL through the deep link bridge before the
 * callback runs.
 */
private const val URL_ACTION_TYPE = 1

class StoriesActionHandler(
    private val analyticsEngine: AnalyticsEventListener,
    private val deepLinkJavascript: DeepLinkBridge,
    private val userHelper: UserHelperIf,
    private val storiesHolder: StoryEntity,
) {

    fun openStoryGroup(
        storyGroupsList: List<StoryGroup>,
        startingIndex: Int,
        username: Pair<String, Bundle?>?,
        commonFlow: SportsbookNavigator,
        verticalId: String,
    ) {
        // Navigation needs four things: a non-null pair, a non-empty list, a non-empty user string
        // and a non-null bundle. If any is missing, nothing is stored and nothing is opened.
        if (username != null) {
            val user = username.first
            val bundle = username.second
            if (storyGroupsList.isNotEmpty()
                && user.isNotEmpty()
                && bundle != null
            ) {
                // Each call gets a new random label. The shared holder is overwritten, so a later
                // call replaces the list and label stored by an earlier one.
                val storiesLabel = UUID.randomUUID().toString()

                storiesHolder.apply {
                    this.label = storiesLabel
                    this.items = storyGroupsList
                }

                commonFlow.openStory(
                    index = startingIndex,
                    user = user,
                    labelStr = storiesLabel,
                    bundle = bundle,
                    verticalId = verticalId,
                )
            }
        }
    }

    fun handleStoryTap(
        storyGroupsList: List<StoryGroup>?,
        index: Int,
        onLaunchCasinoGame: (CasinoGameViewModel) -> Unit,
        onLaunchUnifiedOffer: (UnifiedOfferActionDto) -> Unit,
        onOpenStory: (List<StoryGroup>, Int) -> Unit,
        verticalId: String,
    ) {
        // An index of -1 returns early. Other out-of-range indexes, and groups without stories,
        // are absorbed by the getOrNull calls below.
        if (index == -1) return

        if (storyGroupsList != null) {
            storyGroupsList.getOrNull(index)?.let { storyGroup ->
                storyGroup.stories.getOrNull(0)?.let {
                    // The funnel location is the thumbnail title, or an empty string when there is
                    // no thumbnail or title.
                    val funnelLocation = storyGroup.thumbnail?.title ?: ""

                    if (storyGroup.instantLaunch) {
                        // Instant-launch groups act on their first story instead of opening the story viewer
                        if (storyGroup.stories.isNotEmpty()) {
                            // The CTA click is logged before any launch, with story index 0 and
                            // the group index as id. It is logged even if the switch below ends up
                            // launching nothing.
                            analyticsEngine.onEvent(
                                StoryCtaClickEvent.CtaEventFactory.buildCtaClickEvent(
                                    story = it,
                                    funnelLocation = funnelLocation,
                                    index = 0,
                                    id = index,
                                    storyType = StoryType.fromType(storyGroup.storyType),
                                    serviceUrl = null,
                                    locationUrl = null,
                                    verticalId = verticalId
                                )
                            )

                            when (storyGroup.storyType) {
                                StoryType.SINGLE_CASINO_GAME.type, StoryType.LAST_PLAYED_GAME.type -> {
                                    val casinoGame = it.casinoGames.getOrNull(0)

                                    // The casino CTA event carries the customer id only when it is
                                    // positive; otherwise userID is an empty string.
                                    casinoGame?.let { game ->
                                        val customerId = userHelper.user?.customerId?.takeIf { id -> id > 0 }?.run { toString() }
                                        analyticsEngine.onEvent(
                                            buildCasinoCtaEvent(
                                                userID = customerId ?: "",
                                                vertical = verticalId,
                                                game = game,
                                            )
                                        )
                                    }

                                    // Launches the first game and returns. A story with no games
                                    // falls out of the switch with only the analytics events sent.
                                    if (it.casinoGames.isNotEmpty()) {
                                        onLaunchCasinoGame(it.casinoGames[0])
                                        return
                                    }
                                }

                                StoryType.UNIFIED_OFFER.type -> {
                                    // Only the first unified offer action is used. A URL-type
                                    // action opens its link first, then the action is still passed
                                    // to onLaunchUnifiedOffer.
                                    if (!it.unifiedOfferActions.isNullOrEmpty()) {
                                        it.unifiedOfferActions?.getOrNull(0)?.let { unifiedOffer ->

                                            if (unifiedOffer.actionType == URL_ACTION_TYPE) {
                                                deepLinkJavascript.openLink(unifiedOffer.url)
                                            }
                                            onLaunchUnifiedOffer(unifiedOffer)
                                            return
                                        }
                                    }
                                }

                                else -> {}
                            }
                        }
                    } else {

                        // Non-instant groups log a "First Seen" view of their first story, then
                        // open the viewer at the tapped group index.
                        analyticsEngine.onEvent(
                            StoryViewedEvent.ViewedEventFactory.buildStoryViewedEvent(
                                story = it,
                                reason = "First Seen",
                                funnelLocation = funnelLocation,
                                storyIndex = 0,
                                index = index,
                                type = StoryType.fromType(storyGroup.storyType),
                                verticalId = verticalId
                            )
                        )

                        if (storyGroupsList.isNotEmpty()) {
                            onOpenStory(
                                storyGroupsList,
                                index
                            )
                        }
                    }
                }
            }
        }

    }
}
