/*
 * Turns in-app social deep-link destinations into navigation and passes raw URLs to the scripting
 * bridge. addListener turns a destination into a SocialDataParcel and posts it through the router
 * right away. removeListener stores a destination as pending in a state flow. getPendingLink later
 * turns that stored destination into a screen object and then clears it. handleLink forwards URL
 * strings to the bridge unchanged.
 */
package social.helpers.deeplink

import arch.navigation_actions.NavigationAction
import arch.navigation_actions.utils.common.NavigationActionRouter
import com.selrinix.scripting.deeplink.DeepLinkBridge
import common.models.SocialDataParcel
import common.models.SocialSection
import common.models.SocialSubtype
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import social.core.presentation.models.posts.CreatePostOption
import social.createPost.navigation.FinalizePostScreen
import social.createPost.navigation.PostTypeSelectionScreen
import social.feed.navigation.Feed
import social.followers.presentation.models.FollowerTabItem
import social.helpers.user.SocialUserRepository
import social.leaderboard.navigation.LeaderboardScreen
import social.network.navigation.SearchUserScreen
import social.profile.navigation.ProfileScreen
import social.profileSettings.navigation.ProfileSettingsScreen
import social.profileSettings.presentation.model.ProfileSettingsType
import social.singlePost.navigation.SinglePostScreen

/**
 * Handles internal deep-links and passes external ones to the JS API
 */
internal class DeepLinkHandler2(
    private val navigationHelper: NavigationActionRouter,
    private val profileHelper: SocialUserRepository,
    private val deepLinkJavascript: DeepLinkBridge
): DeepLinkHandler{

    /**
     * Holds the one pending destination: removeListener writes it, getPendingLink reads and then
     * nulls it, and getLinkEvents exposes it; null means nothing is pending.
     */
    private val mutableState = MutableStateFlow<DeeplinkDestination?>(null)
    private val state = mutableState.asStateFlow()

    // Resolves the pending link to its screen and always clears it afterwards
    override fun getPendingLink(): Any? = mutableState.value?.let {
        // This when is used as a value and has no else branch, so every destination type needs a
        // case here. A new type also needs a case in addListener's when.
        when(it){
            is DeeplinkDestination.ConnectionsDestination -> ProfileScreen(
                alias = it.alias,
                initialTabItem = when(it.section){
                    // Sections other than these three fall back to the followers tab, so an
                    // unexpected section still opens a valid tab.
                    SocialSection.FOLLOWERS -> FollowerTabItem.FOLLOWERS
                    SocialSection.FOLLOWING -> FollowerTabItem.FOLLOWINGS
                    SocialSection.MUTUAL -> FollowerTabItem.MUTUAL_CONNECTIONS
                    else -> FollowerTabItem.FOLLOWERS
                }
            )
            is DeeplinkDestination.FinalizePostDestination -> FinalizePostScreen(
                postOption = it.option,
                betslipId = it.betslipId,
                betId = it.betId,
                casinoGameId = it.casinoGameId,
                aiCardId = it.aiCardId
            )
            is DeeplinkDestination.ProfileDestination -> ProfileScreen(
                alias = it.alias
            )
            is DeeplinkDestination.ProfileSectionDestination -> ProfileScreen(
                alias = it.alias,
                scrollToItemType = when(it.section){
                    // For example, ACTIVITY gives scrollToItemType 2 and any section other than
                    // HIGHLIGHTS or ACTIVITY gives 0.
                    SocialSection.HIGHLIGHTS -> 1
                    SocialSection.ACTIVITY -> 2
                    else -> 0
                }
            )
            is DeeplinkDestination.SelectActivityDestination -> it.betslipId?.let { betslipId -> PostTypeSelectionScreen(CreatePostOption.CreateOpenBetPost, betslipId) }
            is DeeplinkDestination.SettingsDestination -> ProfileSettingsScreen(
                section = when(it.section){
                    // Any other section gives a null section, so the settings screen opens with no
                    // editor preselected.
                    SocialSection.ALIAS -> ProfileSettingsType.EDIT_NICKNAME
                    SocialSection.AVATAR -> ProfileSettingsType.EDIT_AVATAR
                    else -> null
                }
            )
            is DeeplinkDestination.FeedDestination -> Feed
            is DeeplinkDestination.PostsDestination -> SinglePostScreen(
                it.postId,
                false,
                false,
                it.alias
            )
            // These two destinations are singletons, so they are matched by equality and need no
            // `is` check.
            DeeplinkDestination.LeaderboardDestination -> LeaderboardScreen()
            DeeplinkDestination.NetworkDestination -> SearchUserScreen
        }
    }.also {
        // also runs even when nothing was pending or the branch gave null, such as a
        // select-activity link without a betslipId, so the link is consumed either way.
        mutableState.update { null }
    }

    /**
     * Collectors see each stored destination and then null once it is consumed. As a StateFlow,
     * storing a value equal to the current one emits nothing new.
     */
    override fun getLinkEvents(): StateFlow<DeeplinkDestination?> = state

    /**
     * Posts a social navigation action carrying the given link as its deep link
     */
    override fun addListener(link: DeeplinkDestination) {
        // Each branch stores the destination's subtype code in type and copies only the fields
        // that subtype uses.
        val nav = when(link){
            is DeeplinkDestination.ConnectionsDestination -> {
                SocialDataParcel(
                    type = SocialSubtype.CONNECTIONS.type,
                    alias = link.alias,
                    section = link.section.type
                )
            }
            is DeeplinkDestination.FinalizePostDestination -> when(link.option){
                // Only the AI-card option switches the subtype to SHARE_AI_CARD and carries
                // aiCardId. Every other option becomes FINALIZE_POST, and any aiCardId is dropped.
                CreatePostOption.CreateAiCardPost -> {
                    SocialDataParcel(
                        type = SocialSubtype.SHARE_AI_CARD.type,
                        betslipId = link.betslipId,
                        betId = link.betId,
                        casinoGameId = link.casinoGameId,
                        aiCardId = link.aiCardId
                    )
                }
                else -> {
                    SocialDataParcel(
                        type = SocialSubtype.FINALIZE_POST.type,
                        betslipId = link.betslipId,
                        betId = link.betId,
                        casinoGameId = link.casinoGameId,
                    )
                }
            }
            is DeeplinkDestination.FeedDestination -> {
                SocialDataParcel(type = SocialSubtype.FEED.type)
            }
            DeeplinkDestination.LeaderboardDestination -> {
                SocialDataParcel(type = SocialSubtype.LEADERBOARD.type)
            }
            is DeeplinkDestination.PostsDestination -> {
                SocialDataParcel(
                    type = SocialSubtype.POSTS.type,
                    alias = link.alias,
                    postId = link.postId
                )
            }
            is DeeplinkDestination.ProfileDestination -> {
                SocialDataParcel(
                    type = SocialSubtype.PROFILE.type,
                    alias = link.alias
                )
            }
            is DeeplinkDestination.ProfileSectionDestination -> {
                // Shares the PROFILE subtype with ProfileDestination and differs only by the added
                // section code.
                SocialDataParcel(
                    type = SocialSubtype.PROFILE.type,
                    alias = link.alias,
                    section = link.section.type
                )
            }
            is DeeplinkDestination.SelectActivityDestination -> {
                SocialDataParcel(
                    type = SocialSubtype.SELECT_ACTIVITY.type,
                    betslipId = link.betslipId
                )
            }
            is DeeplinkDestination.SettingsDestination -> {
                SocialDataParcel(
                    type = SocialSubtype.SETTINGS.type,
                    section = link.section.type
                )
            }

            DeeplinkDestination.NetworkDestination -> {
                SocialDataParcel(
                    type = SocialSubtype.NETWORK.type
                )
            }
        }
        // The parcel is wrapped as the deep-link payload and posted with openFeature = true, so
        // navigation goes through the router, not through the pending state.
        val socialNavigationAction = SocialDeeplink(nav)
        navigationHelper.postNavigation(NavigationAction.Social(openFeature = true, deepLink = socialNavigationAction))
    }

    override fun removeListener(deeplink: DeeplinkDestination) {
        // The previous value is discarded, so a newer destination replaces any link that
        // getPendingLink has not yet consumed.
        mutableState.getAndUpdate { deeplink }
    }

    override fun handleLink(url: String) {
        // The URL is passed as is, with no parsing or matching against internal destinations.
        deepLinkJavascript.navigateTo(url)
    }

}
