/*
 * Builds the scrollable highlights content of a profile as one column that stacks an
 * influence-points section, a badges section, an activity statistics section and an AI collection
 * section. Each section reads its own UI state and reports user actions as HighlightsEvent values
 * through the single onEvent callback, so the caller owns every state change. The influence-points
 * and statistics sections first draw a shared RenderHeader and then use a `when` over their state
 * to show error, loading or data content. Influence points need both the showInfluencePoints flag
 * and the statistics state's visible flag, while statistics depend on visible alone.
 */
@file:JvmName("HighlightsSectionsKt")

package social.ui.components.profile.highlights

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.UiText
import social.core.presentation.delegates.highlights.RenlaFenUiState
import social.core.presentation.delegates.highlights.BadgesUiState
import social.core.presentation.delegates.highlights.HighlightsEvent
import social.core.presentation.delegates.highlights.HighlightsUiState
import social.core.presentation.delegates.highlights.InfluencePointsUiState
import social.leaderboard.presentation.models.LeaderboardRankType
import social.leaderboard.presentation.models.getColor
import social.profile.presentation.models.influencePoints.InfluencePointsUiModel
import social.ui.components.common.error.renderErrorCard
import social.ui.components.profile.highlights.activityHighlights.ActivityHighlightsSkeleton
import social.ui.components.profile.highlights.activityHighlights.UserStatisticsGrid
import social.ui.components.profile.highlights.activityHighlights.RenderHeader
import social.ui.components.profile.highlights.aiCard.AiCollectionSection
import social.ui.components.profile.highlights.badges.BadgesScreen
import social.ui.components.profile.highlights.spiderGraph.SpiderGraphSection

/**
 * Draws the header with filters hidden before the state-dependent body, so the title and the info
 * and toggle buttons show in error, loading and data states alike.
 */
@Composable
internal fun InfluencePointsSection(
    state: InfluencePointsUiState,
    onEvent: (HighlightsEvent) -> Unit
) {
    RenderHeader(
        header = state.header,
        infoButtonClick = { onEvent(HighlightsEvent.OnInfluencePointsInfoClicked) },
        toggleButtonClick = { onEvent(HighlightsEvent.OnInfluencePointsToggleClicked) },
        showFilters = false,
        title = stringResource(R.string.social___points_and_influence),
        testTagTitle = "highlights-influence-points-title",
        testTagInfo = "highlights-influence-points-info",
        testTagToggle = "highlights-influence-points-toggle"
    )

    // An error shows a card whose click sends OnInfluencePointsRetryClicked. The skeleton and the
    // data card get the same bottom padding, so the gap below the section stays the same after
    // loading.
    when (state) {
        is InfluencePointsUiState.Error -> renderErrorCard(
            errorType = state.errorCard,
            onClick = { onEvent(HighlightsEvent.OnInfluencePointsRetryClicked) }
        )

        is InfluencePointsUiState.Loading -> HighlightsSkeleton.Content(
            modifier = Modifier.padding(bottom = KdsTheme.spacing.spacing16)
        )

        is InfluencePointsUiState.Data -> InfluencePointsCard(
            model = state.influencePointsUiModel,
            modifier = Modifier.padding(bottom = KdsTheme.spacing.spacing16)
        )
    }
}

/**
 * Every value here is read through model.getSelectedInfo(), which may return null, and each read
 * has its own fallback. The rank falls back to "-", the points and total to "0", the period to
 * UiText.Empty and the rank change to LeaderboardRankType.NONE. Each call to getSelectedInfo() is
 * evaluated on its own.
 */
@Composable
private fun InfluencePointsCard(
    model: InfluencePointsUiModel,
    modifier: Modifier = Modifier
) {
    // IntrinsicSize.Min gives the row a height taken from its children's intrinsic sizes, which
    // lets the rank box's fillMaxHeight span the card's full height. Background and border use the
    // same rounded shape, and the clip keeps the rank box's highlight fill inside the rounded
    // corners.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .testTag("highlights-influence-points-card")
            .background(
                KdsTheme.colors.containers.card.primary.color,
                RoundedCornerShape(KdsTheme.radii.medium)
            )
            .clip(RoundedCornerShape(KdsTheme.radii.medium))
            .border(
                KdsTheme.componentSemantics.borderWidth,
                KdsTheme.colors.border.subtle,
                RoundedCornerShape(KdsTheme.radii.medium)
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A highlight-colored box on the left edge, filling the card's height, with the rank
        // centered in it.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .background(KdsTheme.colors.containers.highlight.color)
                .padding(horizontal = KdsTheme.spacing.spacing8),
            contentAlignment = Alignment.Center,
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The "#" prefix appears only when a rank exists, so a missing rank shows the "-"
                // placeholder alone and never "#-".
                if (model.getSelectedInfo()?.rank != null) {
                    // Aligned to the row's bottom and lifted by spacing4, in a different text
                    // style from the rank number beside it.
                    Text(
                        text = "#",
                        modifier = Modifier
                            .offset(y = -KdsTheme.spacing.spacing4)
                            .align(Alignment.Bottom),
                        color = KdsTheme.colors.text.accent.strong,
                        style = KdsTheme.typography.headline.medium,
                    )
                }
                Text(
                    text = model.getSelectedInfo()?.rank ?: "-",
                    modifier = Modifier.testTag("highlights-influence-points-rank"),
                    color = KdsTheme.colors.text.accent.strong,
                    style = KdsTheme.typography.body.medium,
                )
            }
        }
        // Tinted with the same highlight color as the rank box and shifted left by spacing2 toward
        // it.
        Icon(
            painter = painterResource(id = R.drawable.ic_influence_points_rank),
            contentDescription = null,
            modifier = Modifier
                .offset(x = -KdsTheme.spacing.spacing2),
            tint = KdsTheme.colors.containers.highlight.color,
        )
        Spacer(modifier = Modifier.width(KdsTheme.spacing.spacing8))
        // weight(1f) takes all the width left after the fixed items, which pushes the totals
        // column to the card's right end.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Row {
                Text(
                    text = model.getSelectedInfo()?.points ?: "0",
                    modifier = Modifier.testTag("highlights-influence-points-points"),
                    color = KdsTheme.colors.text.neutral.primary,
                    style = KdsTheme.typography.body.bold,
                )
                Spacer(modifier = Modifier.width(KdsTheme.spacing.spacing6))
                Text(
                    text = stringResource(R.string.social___points_and_influence_pts),
                    modifier = Modifier
                        .offset(y = KdsTheme.spacing.spacing4)
                        .align(Alignment.CenterVertically),
                    color = KdsTheme.colors.text.neutral.primary,
                    style = KdsTheme.typography.body.small,
                )
                Spacer(modifier = Modifier.width(KdsTheme.spacing.spacing10))
                // A null selection or a null rankPositionChange becomes NONE. Whatever the type,
                // if its getIcon() returns null, SAME's icon and color are used instead.
                val rankChangeType = model.getSelectedInfo()?.rankPositionChange ?: LeaderboardRankType.NONE
                val rankChangeIcon = rankChangeType.getIcon()
                // Types without an icon fall back to the icon and color of SAME
                val rankChange = if (rankChangeIcon == null) {
                    val sameType = LeaderboardRankType.SAME
                    // The `!!` requires SAME to always have an icon. A null here would throw
                    // during composition.
                    Pair(sameType.getIcon()!!, sameType.getColor())
                } else {
                    Pair(rankChangeIcon, rankChangeType.getColor())
                }
                // Offset down by spacing4 like the "pts" label, so the icon and the label sit at
                // the same height next to the bold points value.
                Icon(
                    painter = painterResource(id = rankChange.first),
                    contentDescription = null,
                    modifier = Modifier
                        .offset(y = KdsTheme.spacing.spacing4)
                        .align(Alignment.CenterVertically),
                    tint = rankChange.second,
                )
            }
            // The period is a UiText resolved during composition, and a missing selection resolves
            // UiText.Empty instead.
            Text(
                text = (model.getSelectedInfo()?.period ?: UiText.Empty).resolveComposable(),
                modifier = Modifier.testTag("highlights-influence-points-period"),
                color = KdsTheme.colors.text.neutral.tertiary,
            )
        }
        // Right-aligned totals column showing the overall points above a caption label.
        Column(
            modifier = Modifier.padding(horizontal = KdsTheme.spacing.spacing8),
            horizontalAlignment = Alignment.End,
        ) {
            Text(
                text = model.getSelectedInfo()?.totalPoints ?: "0",
                modifier = Modifier.testTag("highlights-influence-points-total"),
                color = KdsTheme.colors.text.neutral.primary,
                style = KdsTheme.typography.body.semibold,
            )
            Text(
                text = stringResource(R.string.social___inf_points_total),
                color = KdsTheme.colors.text.neutral.tertiary,
                style = KdsTheme.typography.caption.regular,
            )
        }
    }
}

/**
 * Unlike the influence-points header, this one takes a filters test tag and wraps each chosen
 * filter in OnStatisticsFilterSelected before passing it to onEvent.
 */
@Composable
private fun StatisticsSection(
    state: HighlightsUiState,
    onEvent: (HighlightsEvent) -> Unit,
) {
    RenderHeader(
        header = state.header,
        infoButtonClick = { onEvent(HighlightsEvent.OnStatisticsInfoClicked) },
        toggleButtonClick = { onEvent(HighlightsEvent.OnStatisticsToggleClicked) },
        modifier = Modifier
            .padding(bottom = KdsTheme.spacing.spacing20),
        title = stringResource(R.string.social___activity_data),
        testTagTitle = "highlights-statistics-title",
        testTagInfo = "highlights-statistics-info",
        testTagToggle = "highlights-statistics-toggle",
        testTagFilters = "highlights-statistics-filters",
        onFilterSelected = { onEvent(HighlightsEvent.OnStatisticsFilterSelected(it)) },
    )

    // LoadingState.DEFAULT is matched by value, not by type, so in the branches shown only that
    // exact loading value shows the skeleton. The error branch retries with
    // OnStatisticsRetryClicked.
    when (state) {
        is HighlightsUiState.ErrorState -> renderErrorCard(
            errorType = state.errorCard,
            onClick = { onEvent(HighlightsEvent.OnStatisticsRetryClicked) }
        )

        HighlightsUiState.LoadingState.DEFAULT -> ActivityHighlightsSkeleton(
            modifier = Modifier.padding(bottom = KdsTheme.spacing.spacing12),
        )

        is HighlightsUiState.UserStatisticsState -> {
            // Data shows the statistics grid and then the spider graph below it. The graph is
            // built from state.spiderGraphFilters.
            UserStatisticsGrid(
                modifier = Modifier.padding(bottom = KdsTheme.spacing.spacing24),
                userStatistics = state.userStatistics,
            )
            SpiderGraphSection.SpiderGraphContent(
                modifier = Modifier.padding(bottom = KdsTheme.spacing.spacing16),
                spiderGraphFilters = state.spiderGraphFilters
            )
        }
    }
}

/**
 * Public entry point. scrollState defaults to a remembered state, so a caller that passes its own
 * can read or drive the scroll position. onBadgesSectionPositioned is optional, and when it is
 * null no positioning result is reported.
 */
@Composable
fun HighlightsContent(
    aiCollectionState: RenlaFenUiState,
    userStatisticsState: HighlightsUiState,
    influencePointsState: InfluencePointsUiState,
    badgesState: BadgesUiState,
    showInfluencePoints: Boolean,
    onEvent: (HighlightsEvent) -> Unit,
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
    onBadgesSectionPositioned: ((LayoutCoordinates) -> Unit)? = null,
) {
    // verticalScroll comes before background and padding in the chain, so the page background and
    // the 12/32 padding belong to the scrolled content and move with it.
    Column(
        modifier = modifier
            .testTag("highlights-scrollable-column")
            .verticalScroll(scrollState)
            .background(KdsTheme.colors.containers.page)
            .padding(
                horizontal = KdsTheme.spacing.spacing12,
                vertical = KdsTheme.spacing.spacing32
            )
    ) {
        // Example: if showInfluencePoints is true but userStatisticsState.visible is false,
        // neither the influence-points section nor the statistics section is drawn, and only
        // badges and the AI collection remain.
        if (showInfluencePoints && userStatisticsState.visible) {
            InfluencePointsSection(influencePointsState, onEvent)
        }
        // Badges render whatever the flags say. onGloballyPositioned passes the section's
        // LayoutCoordinates to the optional callback each time its layout position is reported.
        BadgesScreen(
            state = badgesState,
            onEvent = onEvent,
            modifier = Modifier
                .testTag("highlights-badges-section")
                .onGloballyPositioned { onBadgesSectionPositioned?.invoke(it) },
        )
        if (userStatisticsState.visible) {
            StatisticsSection(userStatisticsState, onEvent)
        }
        // Like badges, always rendered. Its events go straight to onEvent, and onFeatureAvailable
        // is turned into OnAiCollectionFeatureAvailable.
        AiCollectionSection(
            state = aiCollectionState,
            onEvent = { onEvent(it) },
            onFeatureAvailable = { onEvent(HighlightsEvent.OnAiCollectionFeatureAvailable) },
        )
    }
}
