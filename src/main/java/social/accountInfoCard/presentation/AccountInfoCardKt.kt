/*
 * Renders an account info card with Jetpack Compose. The container collects view-model state and
 * one-shot effects. It turns navigation effects into the caller's callbacks and message effects
 * into a toast. It then draws one of three things: a skeleton while loading, an error card with
 * retry, or the card content. The content is a stateless column of sections (header, optional
 * account-type chip, optional badge cards, follower stats, mutual-connections row), and every
 * click goes back through callbacks that the container wires to view-model intents. A separate
 * chip composable pairs a verified icon with an admin or influencer label.
 */
@file:JvmName("AccountInfoCardKt")

package social.accountInfoCard.presentation

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLocale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.mvi.CollectEffects
import kotlinx.coroutines.flow.receiveAsFlow
import social.accountInfoCard.presentation.models.AccountInfoCardUiModel
import social.core.domain.models.badges.BadgeStatus
import social.core.presentation.models.badges.BadgesUiModel
import social.leaderboardPoints.presentation.points.ConnectionsStats
import social.profile.domain.models.RelationshipStatus
import social.profile.presentation.models.highlights.badges.BadgeCardKind
import social.ui.components.common.error.renderErrorCard
import social.ui.components.common.user.AccountType
import social.ui.components.common.user.AccountTypeChip
import social.ui.components.common.user.FollowButton
import social.ui.components.common.user.UserHeader
import social.ui.components.common.user.UserHeaderStyle
import social.ui.components.common.user.UserProfileIconUiModel
import social.ui.components.profile.MutualConnections
import social.ui.components.profile.highlights.badges.BadgeCards

/**
 * Stateless layout driven entirely by the UI model. Each optional section emits its own large
 * spacer inside its condition, so a hidden section leaves no gap behind.
 */
@Composable
fun AccountInfoCardContent(
    accountInfoCardUiModel: AccountInfoCardUiModel,
    onProfileClicked: () -> Unit,
    onConnectionsClicked: (AccountInfoCardFollowMode) -> Unit,
    onProfileSettingsClicked: () -> Unit,
    onFollowProfileClicked: (RelationshipStatus) -> Unit,
) {
    val alias = accountInfoCardUiModel.alias
    val avatar = accountInfoCardUiModel.avatarUiModel
    val followsCount = accountInfoCardUiModel.followersCount
    val followingCount = accountInfoCardUiModel.followingCount
    val isAdmin = accountInfoCardUiModel.isAdmin
    val mutualConnections = accountInfoCardUiModel.mutualConnections
    val isConnectionsEnabled = accountInfoCardUiModel.isConnectionsEnabled
    val isMutualRowVisible = accountInfoCardUiModel.isMutualRowVisible
    // A null bio becomes an empty string, so the isNotEmpty check below hides the bio line for
    // both null and blank-free empty input.
    val bio = accountInfoCardUiModel.bio.orEmpty()
    val subtitle = accountInfoCardUiModel.subtitle
    val relationshipStatus = accountInfoCardUiModel.relationshipStatus
    val badgeCardUiModel = accountInfoCardUiModel.badgeCard
    // Uppercasing uses the composition's platform locale, so locale-specific casing rules (for
    // example Turkish dotted i) follow the device setting rather than a fixed locale.
    val aliasUpperCase = alias.uppercase(LocalLocale.current.platformLocale)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = KdsTheme.spacing.xLarge,
                top = KdsTheme.spacing.medium,
                end = KdsTheme.spacing.xLarge,
                bottom = KdsTheme.spacing.xLarge
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The follow button hands its callback the relationship status captured in this
        // composition, so the handler receives the status the user actually saw.
        UserHeader(
            name = aliasUpperCase,
            avatar = UserProfileIconUiModel(
                avatarUrl = avatar.avatarUrl,
                gradientStartColor = avatar.gradientStartColor,
                gradientEndColor = avatar.gradientEndColor
            ),
            style = UserHeaderStyle.Bold,
            onClick = { onProfileClicked() },
            subtitleContent = {
                Text(text = subtitle)
                if (bio.isNotEmpty()) {
                    Text(text = bio)
                }
            },
            actionContent = {
                FollowButton(
                    relationshipStatus = relationshipStatus,
                    onClick = { onFollowProfileClicked(relationshipStatus) }
                )
            },
            badges = BadgesUiModel(0),
            isCompact = false,
            isNameClickable = true,
            isAvatarClickable = true
        )

        // Without a stronger account type, the unearned verified chip is shown unless there is
        // no badge card or it is seen by a visitor.
        val type = when {
            // Branch order sets precedence: a user who is admin, influencer and has an achieved
            // verified badge gets ADMIN. Only when no branch matches does the result become null
            // and fall through to the elvis.
            isAdmin -> AccountType.ADMIN
            accountInfoCardUiModel.isInfluencer -> AccountType.INFLUENCER
            accountInfoCardUiModel.verifiedPlayerBadge.status == BadgeStatus.ACHIEVED -> {
                AccountType.VERIFIED_PLAYER
            }

            else -> null
        } ?: AccountType.VERIFIED_PLAYER_UNEARNED.takeIf {
            // Example: no stronger type and a null badge card gives takeIf false, type stays null,
            // and no chip or spacer is drawn.
            badgeCardUiModel != null && !badgeCardUiModel.isVisitor()
        }
        type?.let {
            Spacer(Modifier.height(KdsTheme.spacing.large))
            AccountTypeChip(
                it,
                Modifier.align(Alignment.Start)
            )
        }

        // Badge cards are skipped only for the VISITOR_ACHIEVED kind; every other kind renders
        // them with the settings callback.
        badgeCardUiModel?.let { badgeCard ->
            if (badgeCard.kind != BadgeCardKind.VISITOR_ACHIEVED) {
                Spacer(Modifier.height(KdsTheme.spacing.large))
                BadgeCards(
                    badgeCard,
                    onProfileSettingsClicked,
                    null
                )
            }
        }

        // Admin accounts show neither follower counts nor, below, the mutual-connections row.
        if (!isAdmin) {
            Spacer(modifier = Modifier.height(KdsTheme.spacing.large))
            val onFollowersClick = { onConnectionsClicked(AccountInfoCardFollowMode.FOLLOWERS) }
            val onFollowingClick = { onConnectionsClicked(AccountInfoCardFollowMode.FOLLOWING) }
            // When connections are disabled, takeIf passes null instead of the click lambdas, so
            // the stats receive no click handlers.
            ConnectionsStats(
                followsCount,
                followingCount,
                null,
                onFollowersClick.takeIf { isConnectionsEnabled },
                onFollowingClick.takeIf { isConnectionsEnabled }
            )
        }

        // All three conditions must hold. Example: visible flag true but an empty followed-by
        // avatar list keeps the row hidden.
        val shouldShowMutualRow = isMutualRowVisible && !mutualConnections.followedByAvatarsUrls.isEmpty() && !isAdmin
        if (shouldShowMutualRow) {
            Spacer(modifier = Modifier.height(KdsTheme.spacing.large))
            // The row reports MUTUALS mode on click; the test tag is the handle UI tests use to
            // find this row.
            MutualConnections(
                mutualConnections,
                KdsTheme.colors.text.secondary.medium,
                Modifier
                    .fillMaxWidth()
                    .testTag("profile-followed-by-navigation"),
                KdsTheme.colors.border.avatar.light,
                { onConnectionsClicked(AccountInfoCardFollowMode.MUTUALS) }
            )
        }
    }
}

/**
 * Wires the view model to the stateless content and maps its effects to the navigation callbacks
 * supplied by the caller.
 */
@Composable
fun AccountInfoCardContainer(
    onProfileClicked: (String) -> Unit,
    onConnectionsClicked: (AccountInfoCardFollowMode) -> Unit,
    onProfileSettingsClicked: () -> Unit,
    viewModel: AccountInfoCardViewModel,
    modifier: Modifier = Modifier
) {
    // Lifecycle-aware collection stops observing while the lifecycle is below STARTED and resumes
    // with the latest state.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // receiveAsFlow consumes the channel, so each effect is handled once by this collector.
    // Profile ids are converted to strings for the caller.
    CollectEffects(viewModel.effectChannel.receiveAsFlow()) { effect ->
        when (effect) {
            is AccountInfoCardNavigation.GoToProfile -> onProfileClicked(effect.profileId.toString())
            is AccountInfoCardEffect.NavigateToConnections -> onConnectionsClicked(effect.mode)
            AccountInfoCardNavigation.GoToAccountSettings -> onProfileSettingsClicked()
            is AccountInfoCardEffect.ShowMessage -> {
                // The toast uses the context read from the composition, not one held by the view
                // model.
                Toast.makeText(context, effect.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    Box(modifier = modifier) {
    // Priority is loading, then error, then content. An error set while loading still shows the
    // skeleton, and with no content and no error the box stays empty.
    when {
        state.isLoading -> AccountInfoCardSkeletonKt.AccountInfoCardSkeleton(currentComposer, 0)

        state.errorCard != null -> renderErrorCard(
            errorType = state.errorCard!!,
            modifier = Modifier,
            onClick = { viewModel.onEvent(AccountInfoCardIntent.OnRetryClicked) },
        )

        else -> state.content?.let { content ->
            AccountInfoCardContent(
                accountInfoCardUiModel = content,
                onProfileClicked = { viewModel.onEvent(AccountInfoCardIntent.OnProfileClicked) },
                onConnectionsClicked = { viewModel.onConnectionsClicked(it) },
                onProfileSettingsClicked = { viewModel.onEvent(AccountInfoCardIntent.OnProfileSettingsClicked) },
                onFollowProfileClicked = { viewModel.onFollowProfileClicked(content, it) },
            )
        }
    }
    }
}

/**
 * A chip composable that draws the verified icon next to an admin or influencer label.
 */
@Composable
fun VerifiedBadge(isAdmin: Boolean, modifier: Modifier) {
    // One shape serves both background and border, so their rounded corners line up.
    val shape = RoundedCornerShape(KdsTheme.radius.radiusMedium)
    Row(
        modifier = modifier
            .heightIn(min = KdsTheme.sizes.chipMinHeight)
            .background(KdsTheme.colors.background.chip.base, shape)
            .border(KdsTheme.componentSemantics.borderWidth, KdsTheme.colors.border.chip.medium, shape)
            .padding(horizontal = KdsTheme.spacing.small, vertical = KdsTheme.spacing.xSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null content description makes the icon decorative for accessibility, leaving the
        // label text to carry the meaning.
        Icon(
            painter = painterResource(R.drawable.ic_social_verified),
            contentDescription = null,
            modifier = Modifier
                .size(KdsTheme.sizes.iconSmall)
                .testTag("verified"),
            tint = KdsTheme.colors.content.accent.base
        )
        Spacer(Modifier.width(KdsTheme.spacing.xxSmall))
        // The label is limited to one line and ellipsized, so a long translation cannot grow the
        // chip's height.
        Text(
            text = if (isAdmin) stringResource(R.string.social___admin_info_card_chip)
            else stringResource(R.string.social___influencer),
            color = KdsTheme.colors.content.accent.base,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.typography.label.small,
        )
    }
}
