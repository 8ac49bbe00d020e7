/*
 * Drives a profile summary card: it loads a profile and its mutual connections in parallel, maps
 * them into card content, and turns user intents into navigation effects or follow actions. Each
 * card request cancels the previous load, clears the content and stores the card and profile ids,
 * which later retries and navigation read back. A collector started at construction keeps the
 * shown relationship status and follower count in step with the shared relationship manager.
 * Follow taps update that manager before the network call and restore the old status if the call
 * fails. Every handled intent is then sent to analytics along with the current state.
 */
package social.accountInfoCard.presentation

import social.profile.domain.models.ProfileSharedState
import androidx.lifecycle.viewModelScope
import com.selrinix.mvi.CoreViewModel
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import social.accountInfoCard.presentation.mappers.AccountInfoCardAnalyticsMapper
import social.accountInfoCard.presentation.mappers.AccountInfoCardUiModelMapper
import social.core.domain.models.badges.MyBadges
import social.core.domain.usecases.mutuals.MutualFollowersUseCase
import social.core.domain.usecases.profile.ProfileUseCase
import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess
import social.followers.presentation.helpers.RelationshipManager
import social.helpers.analytics.EventTracker
import social.helpers.socialHandler.SocialErrorHandler
import social.helpers.socialHandler.SocialHandler
import social.leaderboardPoints.presentation.mappers.LeaderboardConnectionsMapper
import social.leaderboardPoints.presentation.models.ConnectionsUiModel
import social.profile.domain.models.Profile
import social.profile.domain.models.RelationshipStatus
import social.profile.domain.usecases.SaveHighlightsUseCase
import social.profile.domain.usecases.relationships.FollowProfileUseCase
import social.profile.presentation.mappers.BadgesMapper
import social.profile.presentation.mappers.ProfileUiModelMapper
import social.profile.presentation.models.highlights.badges.BadgeCardUiModel

/**
 * Screen-level view model whose error handling is delegated to the injected social handler, so the
 * onError calls below go to it.
 */
class AccountInfoCardViewModel(
    private val getProfileUseCase: ProfileUseCase,
    private val getMutualConnectionsUseCase: MutualFollowersUseCase,
    private val followProfileUseCase: FollowProfileUseCase,
    private val getMyBadgesUseCase: SaveHighlightsUseCase,
    private val badgeCardUiModelMapper: BadgesMapper,
    private val uiModelMapper: AccountInfoCardUiModelMapper,
    private val mutualConnectionsMapper: LeaderboardConnectionsMapper,
    internal val profileUiModelMapper: ProfileUiModelMapper,
    private val analyticsMapper: AccountInfoCardAnalyticsMapper,
    private val relationshipManager: RelationshipManager,
    private val analyticsHelper: EventTracker,
    private val socialHandler: SocialHandler,
    private val dispatcherProvider: DispatcherProvider,
) : CoreViewModel<AccountInfoCardIntent, AccountInfoCardState, AccountInfoCardNavigation>(
    initialState = AccountInfoCardState()
), SocialErrorHandler by socialHandler {
    /**
     * Holds the running profile load so that a newer request or a retry can cancel it first.
     */
    private var loadJob: Job? = null

    init {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            // Keyed by profile id, so only the entry for the shown profile matters; with no
            // content, no entry or an unchanged status, nothing is updated.
            relationshipManager.statuses.collect { followingIds ->
                val content = getState().content ?: return@collect
                val newStatus = followingIds[content.profileId] ?: return@collect
                if (content.relationshipStatus == newStatus) return@collect
                // Follower counts are adjusted by the status's getValue(): with "41" followers and
                // a value of 1 the card shows "42"; a count that does not parse as an Int is kept
                // unchanged.
                updateState { copy(
                    content = content.copy(
                        relationshipStatus = newStatus,
                        followers = content.followers.toIntOrNull()
                            ?.let { followers -> followers + newStatus.getValue() }
                            ?.toString() ?: content.followers,
                    ),
                ) }
            }
        }
    }

    /**
     * Tracking runs once after the when block for every intent, using the state as it stands then.
     */
    override suspend fun handleEvent(event: AccountInfoCardIntent) {
        when (event) {
            is AccountInfoCardIntent.OnCardRequested -> {
                // The card id must be stored before loading, because loadAccountInfo copies it
                // forward from the current state.
                updateState { copy(
                    cardId = event.cardId
                ) }
                loadAccountInfo(event.profileId)
            }
            // Nothing to do here; the tracking call after the when block records the event.
            AccountInfoCardIntent.OnCardViewed -> Unit
            AccountInfoCardIntent.OnProfileClicked -> {
                // Navigation is skipped while no content is loaded, for example during a load or
                // after an error.
                getState().content?.let { content ->
                    setEffect {
                        AccountInfoCardNavigation.GoToProfile(content.profileId)
                    }
                }
            }
            is AccountInfoCardIntent.OnConnectionsClicked -> {
                getState().content?.let { content ->
                    setEffect {
                        AccountInfoCardNavigation.GoToConnections(
                            ProfileSharedState(profileId = content.profileId, selectedItem = event.selectedItem)
                        )
                    }
                }
            }
            AccountInfoCardIntent.OnProfileSettingsClicked -> {
                setEffect {
                    AccountInfoCardNavigation.GoToAccountSettings
                }
            }
            // Reuses the id saved by the last card request; if no card was ever requested, the
            // retry does nothing.
            AccountInfoCardIntent.OnRetryClicked -> {
                getState().profileId?.let { profileId ->
                    loadAccountInfo(profileId)
                }
            }
            is AccountInfoCardIntent.OnFollowProfileClicked -> {
                // The follow is applied optimistically, so these values are read from the content
                // before anything changes.
                val profileId = event.profileId
                val content = getState().content
                // With no content loaded, the profile is treated as public and as not followed in
                // either direction.
                val isPublicProfile = content?.isPublicProfile ?: true
                val oldStatus = content?.relationshipStatus
                    ?: RelationshipStatus.NOT_FOLLOWING_NOT_FOLLOWED

                relationshipManager.updateFollowingStatus(
                    profileId = profileId,
                    newFollowStatus = isPublicProfile,
                    status = oldStatus,
                )
                // Launched apart from loadJob, so loading another card does not cancel a follow
                // that is already in flight.
                viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
                    followProfileUseCase.followersRepository.followProfile(profileId)
                        .onSuccess { status ->
                            if (status != null) {
                                // A non-null status from the server causes the manager to refresh
                                // this profile's relationship, and the collector in init then
                                // updates the card.
                                relationshipManager.updateRelationshipStatus(profileId)
                            }
                        }
                        .onError { _, _, _ ->
                            relationshipManager.updateStatus(profileId = profileId, status = oldStatus)
                        }
                        .onRedirection { screen ->
                            onError(screen)
                        }
                }
            }
        }
        analyticsHelper.track(
            event = event,
            effect = getState(),
            mapper = analyticsMapper,
        )
    }

    /**
     * Clearing the content first prevents the previous profile's data from showing while the new
     * one loads.
     */
    private fun loadAccountInfo(profileId: Long) {
        loadJob?.cancel()
        updateState {
            copy(
                cardId = this.cardId,
                profileId = profileId,
                content = null
            )
        }
        // The cached badges are read once, before the coroutine starts, and passed into the badge
        // card step.
        val ownerBadges = getState().ownerBadges

        loadJob = viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            // Both requests start at once, and the mutual connections result is awaited only after
            // the profile succeeds. Only page 1 with two entries is requested.
            coroutineScope {
                val getProfile = async { getProfileUseCase.getProfile(id = profileId) }
                val getMutualConnections = async { getMutualConnectionsUseCase.invoke(profileId, page = 1, pageSize = 2) }

                getProfile.await().onSuccess { profile ->
                    if (profile == null) {
                        // A successful call with no profile is shown as a default error widget.
                        updateState { copy(error = ErrorWidgetItemUiModel()) }
                        return@onSuccess
                    }

                    // If the mutual connections data is missing, an empty connections model is
                    // used.
                    val mutualConnections = getMutualConnections.await().data?.followers
                        ?.let { mutualConnectionsMapper.map(it) } ?: ConnectionsUiModel()
                    val badgeCard = loadOwnerBadgeCard(profile, ownerBadges)
                    // The relationship status comes from the manager, given the profile's own
                    // status and visibility, so it stays in line with follow actions made
                    // elsewhere.
                    updateState {
                        copy(
                            cardId = this.cardId,
                            profileId = profileId,
                            ownerBadges = this.ownerBadges,
                            content = uiModelMapper.map(
                                profile = profile,
                                mutualConnections = mutualConnections,
                                relationshipStatus = relationshipManager.getRelationshipStatus(
                                    profileId = profileId,
                                    isPublicProfile = profile.isPublic,
                                    relationshipStatus = profile.relationshipStatus,
                                ),
                                badgeCard = badgeCard,
                            ),
                        )
                    }
                    // A card view is recorded only after content has been built successfully.
                    analyticsHelper.track(
                        event = AccountInfoCardIntent.OnCardViewed,
                        effect = getState(),
                        mapper = analyticsMapper,
                    )
                }.onRedirection { screen ->
                    updateState { copy(error = ErrorWidgetItemUiModel()) }
                    // The card shows an error, and the redirect screen is passed to the delegated
                    // handler.
                    onError(screen)
                }.onError { errorCode, _, _ ->
                    updateState { copy(
                        cardId = this.cardId,
                        error = errorCode?.let { profileUiModelMapper.mapToError(errorCode) }
                    ) }
                }
            }
        }
    }

    // The badge card is only shown to the profile owner, and never for admins or influencers.
    private suspend fun loadOwnerBadgeCard(
        profile: Profile,
        ownerBadges: MyBadges?,
    ): BadgeCardUiModel? {
        if (!profile.isOwner || profile.type.isAdmin || profile.type.isInfluencer) return null
        // Uses the badges cached in state when present; otherwise it fetches them, and missing
        // data means no badge card.
        val badges = ownerBadges ?: getMyBadgesUseCase().data
        return badges?.let { badgeCardUiModelMapper.mapBadgeCard(it, profile.isPublic) }
    }
}
