/*
 * Builds the followers screen for a profile. It marks the screen loading, derives search limits
 * and per-list search flags from the social config, and picks tabs from own-profile, public,
 * following and mutual-count state. It then drops any tab the profile config disables. Tabs,
 * search config and flags go into state in one update before any load starts. The followers and
 * followings loads, plus either the follow-requests load (own profile) or the mutual-connections
 * load (other profiles), then run as separate coroutines on the default dispatcher.
 */
package social.followers.presentation

import androidx.lifecycle.viewModelScope
import com.betano.sportsbook.R
import kotlinx.coroutines.launch
import social.core.presentation.models.search.SearchConfig
import social.followers.presentation.models.FollowerTabItem

fun FollowersViewModel.fetchProfileFollowersData1() {
    updateState { copy(isLoading = true, error = null) }

    val followersAndFollowingsSearchConfig =
        socialUserHelper.getConfig()?.followersAndFollowingsSearchConfig

    // Fallback limits when no search config is available.
    val searchConfig = SearchConfig(
        minLength = followersAndFollowingsSearchConfig?.minSearchLength ?: 3,
        maxLength = followersAndFollowingsSearchConfig?.maxSearchLength ?: 20,
        allowedCharactersExpression = followersAndFollowingsSearchConfig?.allowedCharactersExpression
            ?: ""
    )

    val profileConfig = socialUserHelper.getConfig()?.profileConfig
    // Search stays off for a list when the profile config or its entry for that list is absent.
    val followersSearchEnabled = profileConfig?.followersConfig?.searchEnabled ?: false
    val followingsSearchEnabled = profileConfig?.followingsConfig?.searchEnabled ?: false

    // The relationship status is reduced to one followed-or-not flag, which drives tab selection
    // together with the profile flags and counts read below.
    val isFollowing = relationshipStatusMapper.isFollowing(relationshipStatus)
    val isOwnProfile = this.isOwnProfile
    val isPublicProfile = this.isPublicProfile
    val followers = followersCount
    val following = followingCount
    val mutualCount = mutualConnectionsCount

    val tabMapper = followerTabsMapper.tabMapper
    // With mutual connections, that tab comes first; a profile that is neither public nor followed shows only it.
    val tabs = when {
        // Own profile is checked first, so it never gets a mutual tab, even when it has mutual
        // connections.
        isOwnProfile -> listOf(
            tabMapper.createTab(
                R.string.social___followers,
                R.string.social___followers_counter,
                FollowerTabItem.FOLLOWERS,
                followers
            ),
            tabMapper.createTab(
                R.string.social___following,
                R.string.social___following_counter,
                FollowerTabItem.FOLLOWINGS,
                following
            )
        )

        // && binds tighter than ||, so this reads (public && mutual > 0) || (following && mutual >
        // 0). For example, a public unfollowed profile with 2 mutual connections gets Mutual,
        // Followers, Following.
        isPublicProfile && mutualCount > 0 || isFollowing && mutualCount > 0 -> listOf(
            tabMapper.createTab(
                R.string.social___mutual,
                R.string.social___mutual_counter,
                FollowerTabItem.MUTUAL_CONNECTIONS,
                mutualCount
            ),
            tabMapper.createTab(
                R.string.social___followers,
                R.string.social___followers_counter,
                FollowerTabItem.FOLLOWERS,
                followers
            ),
            tabMapper.createTab(
                R.string.social___following,
                R.string.social___following_counter,
                FollowerTabItem.FOLLOWINGS,
                following
            )
        )

        !isFollowing && mutualCount > 0 -> listOf(
            tabMapper.createTab(
                R.string.social___mutual,
                R.string.social___mutual_counter,
                FollowerTabItem.MUTUAL_CONNECTIONS,
                mutualCount
            )
        )

        else -> listOf(
            tabMapper.createTab(
                R.string.social___followers,
                R.string.social___followers_counter,
                FollowerTabItem.FOLLOWERS,
                followers
            ),
            tabMapper.createTab(
                R.string.social___following,
                R.string.social___following_counter,
                FollowerTabItem.FOLLOWINGS,
                following
            )
        )
    }

    // With no profile config the chosen tabs pass through unchanged. Otherwise every tab whose
    // config entry is disabled is removed, which can leave the list empty, e.g. an own profile
    // with followers and followings both disabled.
    val mutableTabs =
        profileConfig?.let { config ->
            val followerTab = config.followersConfig
            val followingsTab = config.followingsConfig
            val mutualConnectionsTab = config.mutualProfilesConfig

            // The loop reads the original list while removing from a copy, so removals never
            // disturb the iteration.
            tabs.toMutableList().also { mutablePerformanceTabs ->
                tabs.forEach { tabItem ->
                    when (tabItem.type) {
                        FollowerTabItem.FOLLOWERS -> {
                            if (followerTab.enabled.not()) {
                                mutablePerformanceTabs.removeAll { it.type == FollowerTabItem.FOLLOWERS }
                            }
                        }

                        FollowerTabItem.FOLLOWINGS -> {
                            if (followingsTab.enabled.not()) {
                                mutablePerformanceTabs.removeAll { it.type == FollowerTabItem.FOLLOWINGS }
                            }
                        }

                        FollowerTabItem.MUTUAL_CONNECTIONS -> {
                            if (mutualConnectionsTab.enabled.not()) {
                                mutablePerformanceTabs.removeAll { it.type == FollowerTabItem.MUTUAL_CONNECTIONS }
                            }
                        }
                    }
                }
            }
        } ?: tabs

    updateState {
        copy(
            tabs = mutableTabs,
            searchConfig = searchConfig,
            followersSearchEnabled = followersSearchEnabled,
            followingsSearchEnabled = followingsSearchEnabled
        )
    }

    // Each loading flag is set before its coroutine starts, so the UI shows loading until that
    // load reports back.
    setFollowersLoading(true)
    viewModelScope
        .launch(dispatcherProvider.defaultDispatcher) {
            // The labelled receiver is needed because inside launch a plain this is the
            // CoroutineScope, not the view model.
            this@fetchProfileFollowersData1.loadFollowersData()
        }

    setFollowingsLoading(true)
    viewModelScope
        .launch(dispatcherProvider.defaultDispatcher) {
            this@fetchProfileFollowersData1.loadFollowingsData()
        }

    // Only one of follow requests or mutual connections is loaded, and no loading flag is set here
    // for follow requests.
    if (this.isOwnProfile) {
        viewModelScope
            .launch(dispatcherProvider.defaultDispatcher) {
                this@fetchProfileFollowersData1.loadFollowRequestsData()
            }
    } else {
        updateState { copy(isMutualConnectionsLoading = true) }
        viewModelScope
            .launch(dispatcherProvider.defaultDispatcher) {
                this@fetchProfileFollowersData1.loadMutualConnectionsData()
            }
    }
}
