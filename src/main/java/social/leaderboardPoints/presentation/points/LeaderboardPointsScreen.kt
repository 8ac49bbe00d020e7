/*
 * Shows one leaderboard entry's profile and points summary. The screen gets a view model keyed to
 * the chosen profile, leaderboard type and filter, and reads its state and one-shot effects. It
 * turns each effect into one of the navigation callbacks it was given. From a string resource
 * picked by type, filter and ownership it builds a formatted sentence about the user's points. It
 * then shows a loading placeholder or the full user row, whose child composables send every tap
 * back to the view model's onEvent as an event.
 */
package social.leaderboardPoints.presentation.points

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.semantics.KdsTextStyles
import com.selrinix.modifier.safeClickableDebounced
import com.selrinix.mvi.MviCollector.collectEffectsFromComposable
import com.selrinix.ui.compose.markdownToAnnotatedString
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.UiImage
import kotlinx.coroutines.flow.receiveAsFlow
import social.accountInfoCard.presentation.AccountInfoCard
import social.core.domain.models.badges.BadgeStatus
import social.core.presentation.models.badges.BadgesUiModel
import social.leaderboard.presentation.models.LeaderboardFilter
import social.leaderboard.presentation.models.LeaderboardRankItemUiModel
import social.leaderboard.presentation.models.LeaderboardType
import social.leaderboardPoints.presentation.models.ConnectionsUiModel
import social.profile.domain.models.ProfileSharedState
import social.ui.components.common.user.AccountType
import social.ui.components.common.user.AccountTypeBadge
import social.ui.components.common.user.UserProfileIconUiModel
import social.ui.components.common.user.UserHeader
import social.ui.components.common.user.UserHeaderSize
import social.ui.components.profile.MutualConnectionsSection

/**
 * Entry composable. The caller supplies the leaderboard selection and the entry's user, plus
 * callbacks for the navigation this screen cannot do itself.
 */
@Composable
fun LeaderboardPointsScreen(
    leaderboardType: LeaderboardType,
    selectedFilter: LeaderboardFilter,
    user: LeaderboardRankItemUiModel,
    onGoToProfile: (Long) -> Unit,
    onConnectionsClicked: (ProfileSharedState) -> Unit,
    onSeeDetails: () -> Unit,
) {
    // The key joins profileId, type and filter, so profile 42 on CASINO with LAST_7_DAYS gives
    // "42CASINOLAST_7_DAYS". Changing any of the three gets a separate view model instead of one
    // built with the old arguments.
    val viewModel = hiltViewModel<LeaderboardPointsViewModel, LeaderboardPointsViewModel.LeaderboardPointsViewModelFactory>(
        key = "${user.profileId}$leaderboardType$selectedFilter",
    ) {
        // The factory lambda runs only when no view model exists yet for the key. Later
        // recompositions with the same key reuse the existing instance, and these arguments are
        // ignored.
        it.create(
            type = leaderboardType,
            category = selectedFilter,
            user = user,
        )
    }
    // Collection pauses while the lifecycle is below STARTED. Each new state value recomposes the
    // screen.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    // The context is captured here because getString is called inside remember, where composable
    // stringResource cannot be used.
    val context = LocalContext.current
    // receiveAsFlow hands each effect to one collector only once. A navigation effect is therefore
    // not replayed after recomposition.
    collectEffectsFromComposable(viewModel.effectChannel.receiveAsFlow()) { event ->
        when (event) {
            is LeaderboardPointsEffect.GoToProfile -> onGoToProfile(event.profileId)
            is LeaderboardPointsEffect.GoToConnections -> onConnectionsClicked(event.data)
            // SeeDetails is an object effect with no payload, so it is matched by value rather
            // than with is.
            LeaderboardPointsEffect.SeeDetails -> onSeeDetails()
        }
    }
    // Theme values are read in composable scope so the remember block below can capture them.
    val colors = KdsTheme.colorScheme
    val typography = KdsTheme.textSemantics

    // The sentence is rebuilt only when one of these six keys changes. A change to any other state
    // field reuses the cached AnnotatedString.
    val title = remember(
        state.type,
        state.isOwner,
        state.category,
        state.user.points,
        state.user.rank,
        state.user.totalPlayers,
    ) {
        // The trailing lambda supplies the SpanStyle for the markup. It is built from the small
        // title style and recoloured to the primary neutral text colour.
        markdownToAnnotatedString(
            context.getString(
                when (state.type) {
                    // Two types times three filters times ownership select one of twelve
                    // resources. The _me variant is used when state.isOwner is true.
                    LeaderboardType.SPORTSBOOKS -> {
                        when (state.category) {
                            LeaderboardFilter.LAST_7_DAYS -> {
                                if (state.isOwner) {
                                    R.string.social___leaderboard_points_sb_7_days_me
                                } else {
                                    R.string.social___leaderboard_points_sb_7_days
                                }
                            }

                            LeaderboardFilter.LAST_30_DAYS -> {
                                if (state.isOwner) {
                                    R.string.social___leaderboard_points_sb_30_days_me
                                } else {
                                    R.string.social___leaderboard_points_sb_30_days
                                }
                            }

                            LeaderboardFilter.ALL_TIME -> {
                                if (state.isOwner) {
                                    R.string.social___leaderboard_points_sb_all_time_me
                                } else {
                                    R.string.social___leaderboard_points_sb_all_time
                                }
                            }
                        }
                    }

                    // Casino uses the same three-by-two layout as sportsbook. For example, CASINO
                    // with LAST_30_DAYS and an owner resolves to casino_30_days_me.
                    LeaderboardType.CASINO -> {
                        when (state.category) {
                            LeaderboardFilter.LAST_7_DAYS -> {
                                if (state.isOwner) {
                                    R.string.social___leaderboard_points_casino_7_days_me
                                } else {
                                    R.string.social___leaderboard_points_casino_7_days
                                }
                            }

                            LeaderboardFilter.LAST_30_DAYS -> {
                                if (state.isOwner) {
                                    R.string.social___leaderboard_points_casino_30_days_me
                                } else {
                                    R.string.social___leaderboard_points_casino_30_days
                                }
                            }

                            LeaderboardFilter.ALL_TIME -> {
                                if (state.isOwner) {
                                    R.string.social___leaderboard_points_casino_all_time_me
                                } else {
                                    R.string.social___leaderboard_points_casino_all_time
                                }
                            }
                        }
                    }
                },
            ).let {
                // Arguments fill placeholders in the order points, rank, totalPlayers. Every
                // resource must take them in that order. With 1250 points, rank 3 of 400, resource
                // placeholders %1$d, %2$d and %3$d receive 1250, 3 and 400. A placeholder whose
                // type does not fit its argument makes String.format throw.
                String.format(
                    it,
                    state.user.points,
                    state.user.rank,
                    state.user.totalPlayers,
                )
            },
        ) { typography.title.small.toSpanStyle().copy(color = colors.text.neutral.primary) }
    }

    // The title above is still computed while loading, because remember runs before this branch.
    if (state.isLoading) {
        LeaderboardPointsLoading()
    } else {
        // The owner's own entry hides the follower counts. The counts respond to taps only when
        // connections are enabled.
        LeaderboardUserRow(
            user = state.user,
            hideFollowers = state.isOwner,
            isClickable = state.isConnectionsEnabled,
            mutual = state.mutual,
            type = state.type,
            pointsContent = title,
            onEvent = viewModel::onEvent,
        )
    }
}

/**
 * Lays out the followers and following counts in one row of fixed height sizes.lg, split by a
 * short divider. A null callback leaves that count on screen but not tappable.
 */
@Composable
fun FollowersFollowingRow(
    followers: Int,
    following: Int,
    modifier: Modifier = Modifier,
    onFollowersClick: (() -> Unit)?,
    onFollowingClick: (() -> Unit)?,
) {
    val spacing = KdsTheme.spacing
    val sizes = KdsTheme.sizes
    val colors = KdsTheme.colorScheme

    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(sizes.lg),
        horizontalArrangement = Arrangement.spacedBy(spacing.sm),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CountLabel(
            count = followers,
            label = stringResource(id = R.string.social___followers),
            onClick = onFollowersClick,
        )
        // The divider is sizes.xs wide and sizes.sm tall, so it is shorter than the row and
        // centred vertically within it.
        VerticalDivider(
            modifier = Modifier
                .width(sizes.xs)
                .height(sizes.sm),
            color = colors.foreground.divider.secondary,
        )
        CountLabel(
            count = following,
            label = stringResource(id = R.string.social___following),
            onClick = onFollowingClick,
        )
    }
}

/**
 * Draws a number followed by its label. The whole row becomes tappable only when onClick is
 * non-null.
 */
@Composable
fun CountLabel(
    count: Int,
    label: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)?,
) {
    val spacing = KdsTheme.spacing
    val colors = KdsTheme.colorScheme
    val typography = KdsTheme.textSemantics

    // The clickable modifier is added only for a non-null callback, so a null onClick leaves the
    // row with no click handling at all.
    Row(
        modifier = if (onClick != null) modifier.safeClickable { onClick() } else modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing.xs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The copy forces weight 600 on the small title style, so the number stands out against
        // the lighter label text.
        Text(
            text = count.toString(),
            style = typography.title.small.copy(fontWeight = FontWeight(600)),
            color = colors.text.neutral.primary,
        )
        Text(
            text = label,
            color = colors.text.neutral.secondary,
            style = typography.body.medium,
        )
    }
}

/**
 * Draws the rank inside a rounded pill with horizontal padding. When backgroundIcon holds a
 * drawable id, that image follows the number. With null, the pill shows the number alone.
 */
@Composable
fun RankBadge(
    rank: Int,
    backgroundIcon: Int?,
) {
    val spacing = KdsTheme.spacing

    Row(
        modifier = Modifier
            .background(
                color = KdsTheme.colorScheme.background.surface.tertiary.default,
                shape = RoundedCornerShape(KdsTheme.radius.large),
            )
            .padding(horizontal = spacing.lg, vertical = spacing.xs),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = rank.toString(),
            modifier = Modifier.padding(end = spacing.xs),
            color = KdsTheme.colorScheme.text.neutral.primary,
            textAlign = TextAlign.Center,
            style = KdsTextStyles.labelBold,
        )
        // The icon is a drawable resource id and is decorative, so it has no content description.
        if (backgroundIcon != null) {
            Image(
                painter = painterResource(id = backgroundIcon),
                contentDescription = null,
            )
        }
    }
}

/**
 * A full-width tappable card with the leaderboard type's icon, the formatted points sentence and a
 * chevron. Taps go through the debounced click modifier.
 */
@Composable
fun SeeDetailsRow(
    type: LeaderboardType,
    content: AnnotatedString,
    onSeeDetails: () -> Unit,
) {
    val spacing = KdsTheme.spacing
    val colors = KdsTheme.colorScheme

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colors.background.surface.tertiary.default,
                shape = RoundedCornerShape(KdsTheme.radius.medium),
            )
            .padding(
                start = spacing.lg,
                top = spacing.xl,
                end = spacing.xl,
                bottom = spacing.xl,
            )
            .safeClickableDebounced(onClick = onSeeDetails),
        horizontalArrangement = Arrangement.spacedBy(spacing.sm),
        verticalAlignment = Alignment.Top,
    ) {
        // The same type.secondaryIcon resource also serves as the placeholder. It is tinted with
        // the inverse icon colour on a circular accent background inside a box of size xl.
        UiImage(
            source = ImageSource.Resource(type.secondaryIcon),
            modifier = Modifier
                .size(KdsTheme.sizes.xl)
                .background(colors.background.accent.secondary.default, CircleShape)
                .padding(spacing.sm),
            placeholder = type.secondaryIcon,
            colorFilter = ColorFilter.tint(colors.foreground.icon.inverse),
        )
        // weight(1f) gives the text all width left over after the icon and chevron, so long
        // sentences wrap and the chevron stays at the end.
        Text(
            modifier = Modifier
                .padding(start = spacing.xs)
                .weight(1f),
            text = content,
            style = KdsTheme.typography.body.medium,
            color = colors.text.neutral.secondary,
        )
        // This override centres the chevron vertically, while the row's Top alignment keeps the
        // icon and text aligned at the top.
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_right),
            contentDescription = null,
            modifier = Modifier
                .size(KdsTheme.sizes.md)
                .align(Alignment.CenterVertically),
            tint = colors.foreground.icon.primary,
        )
    }
}

/**
 * Builds the entry's column in this order: header, optional account card, optional account-type
 * badge, follower counts, mutual connections, then the details card. Every interaction goes out
 * through onEvent.
 */
@Composable
fun LeaderboardUserRow(
    user: LeaderboardRankItemUiModel,
    hideFollowers: Boolean,
    isClickable: Boolean,
    mutual: ConnectionsUiModel,
    type: LeaderboardType,
    pointsContent: AnnotatedString,
    onEvent: (LeaderboardPointsEvent) -> Unit,
) {
    val relationshipStatus = user.profileRelationshipStatus
    val isFeatured = user.isFeatured
    val isInfluencer = user.isInfluencer
    val spacing = KdsTheme.spacing

    Column(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = spacing.xl,
                top = spacing.sm,
                end = spacing.xl,
                bottom = spacing.xl,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Header: Avatar + Alias
        UserHeader(
            alias = user.alias,
            avatar = UserProfileIconUiModel(
                user.avatarUrl,
                user.avatarStyle.backgroundColor,
                user.avatarStyle.borderColor,
            ),
            size = UserHeaderSize.Large,
            onClick = { onEvent(LeaderboardPointsEvent.OnTapAlias) },
            trailingContent = {
                FollowButton(
                    relationshipStatus = relationshipStatus,
                    onClick = { onEvent(LeaderboardPointsEvent.OnTapFollow(user)) },
                )
            },
            subtitleContent = {
                Text(text = user.points.toString())
            },
            badges = BadgesUiModel(),
            isLoading = false,
            isAliasClickable = true,
        )

        // The card appears for an influencer or a featured user, but receives only isFeatured.
        if (isInfluencer || isFeatured) {
            Spacer(modifier = Modifier.height(spacing.lg))
            AccountInfoCard(
                isFeatured = isFeatured,
                modifier = Modifier.align(Alignment.Start),
            )
        }

        // Influencer is checked first. An influencer whose verified badge is ACHIEVED therefore
        // shows only the INFLUENCER badge.
        val accountType = when {
            isInfluencer -> AccountType.INFLUENCER
            user.verifiedBadge.status == BadgeStatus.ACHIEVED -> AccountType.VERIFIED_PLAYER
            else -> null
        }
        // With neither condition met the badge and its spacer are both skipped, so no empty gap is
        // left.
        if (accountType != null) {
            Spacer(modifier = Modifier.height(spacing.lg))
            AccountTypeBadge(
                accountType,
                Modifier.align(Alignment.Start),
            )
        }

        Spacer(modifier = Modifier.height(spacing.lg))

        // With isClickable false both callbacks are null, so the counts still show but do not
        // react to taps.
        if (!hideFollowers) {
            FollowersFollowingRow(
                followers = user.followers,
                following = user.following,
                onFollowersClick = if (isClickable) {
                    { onEvent(LeaderboardPointsEvent.OnTapFollowers) }
                } else {
                    null
                },
                onFollowingClick = if (isClickable) {
                    { onEvent(LeaderboardPointsEvent.OnTapFollowing) }
                } else {
                    null
                },
            )
        }

        Spacer(modifier = Modifier.height(spacing.md))

        // The section and its xxl spacer appear only when there is at least one avatar URL. With
        // an empty list the details card follows straight after the md spacer.
        if (mutual.followedByAvatarsUrls.isNotEmpty()) {
            MutualConnectionsSection(
                mutual = mutual,
                textColor = KdsTheme.colorScheme.text.neutral.tertiary,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("profile-followed-by-navigation"),
                linkColor = KdsTheme.colorScheme.interactive.link.default,
                onClick = { onEvent(LeaderboardPointsEvent.OnTapConnections) },
            )
            Spacer(modifier = Modifier.height(spacing.xxl))
        }

        // pointsContent is the AnnotatedString that the screen formatted and cached, passed
        // through unchanged.
        SeeDetailsRow(
            type = type,
            content = pointsContent,
            onSeeDetails = { onEvent(LeaderboardPointsIntent.OnSeeDetailsClicked) },
        )
    }
}
