/*
 * Shows one leaderboard user's points details as a paged list, or an error view with a retry
 * button, and sends every user action to a view model as a PointsDetailsEvent. PointsDetailsScreen
 * gets a view model keyed by user, type and filter. It collects that view model's state with
 * lifecycle awareness and turns its one-shot effects into the navigation callbacks.
 * PointsDetailsContent picks the error scaffold or the list from state.error. The list starts at
 * state.visibleRange when one is set and asks for more pages while state.canLoadMore holds. When
 * it leaves the composition it reports its position through UpdateVisibleRange.
 */
@file:JvmName("PointsDetailsScreenKt")

package social.leaderboardPoints.presentation.pointsDetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.betano.sportsbook.R
import com.raltefen.kds.LocalKdsColors
import com.raltefen.kds.LocalKdsTypography
import com.raltefen.kds.kdsDimensions
import com.raltefen.kds.kdsRadius
import com.raltefen.kds.kdsSpacing
import com.raltefen.kds.semantics.KdsTextStyles
import com.selrinix.modifier.singleClickable
import com.selrinix.mvi.CollectEffects
import com.selrinix.ui.utils.UiText
import com.selrinix.ui.utils.scroll.LazyListPagination
import kotlinx.coroutines.flow.receiveAsFlow
import social.leaderboard.presentation.models.LeaderboardFilter
import social.leaderboard.presentation.models.LeaderboardType
import social.leaderboard.presentation.models.LeaderboardUser
import social.leaderboardPoints.presentation.models.PointsDetailsItem
import social.ui.components.common.error.ActionIconPosition
import social.ui.components.common.error.ErrorAction
import social.ui.components.common.error.ErrorContent
import social.ui.components.common.error.ErrorView
import social.ui.components.navigation.NavigationTopBar

/**
 * Section header inside the list. Only the item at index 0 gets the small top padding (s); later
 * headers get xl, so the list does not open with a large gap while sections stay apart.
 */
@Composable
fun SectionTitleText(
  text: String,
  isFirst: Boolean,
) {
  val typography = LocalKdsTypography.current
  val colors = LocalKdsColors.current
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(
        top = if (isFirst) kdsSpacing().s else kdsSpacing().xl,
        bottom = kdsSpacing().xs,
        start = kdsSpacing().l,
      ),
    horizontalArrangement = Arrangement.Start,
  ) {
    Text(
      text = text,
      color = colors.text.neutral.secondary,
      style = typography.body.medium,
    )
  }
}

/**
 * The fixed 78dp width matches PointsValueText and NavigateIcon, so the three columns line up
 * across every entry card.
 */
@Composable
fun ActionCountText(
  count: Int,
) {
  val typography = LocalKdsTypography.current
  val colors = LocalKdsColors.current
  Box(
    modifier = Modifier
      .height(kdsDimensions().m)
      .width(78.dp),
    contentAlignment = Alignment.Center,
  ) {
    Text(
      text = count.toString(),
      color = colors.text.neutral.primary,
      style = typography.label.large,
    )
  }
}

/**
 * The pill background is drawn over the full 78dp box, and the padding after it only insets the
 * text. Large point values can therefore get tight inside the chip rather than widening it.
 */
@Composable
fun PointsValueText(
  points: Int,
) {
  val colors = LocalKdsColors.current
  Box(
    modifier = Modifier
      .height(kdsDimensions().m)
      .width(78.dp)
      .background(
        color = colors.surface.chip.neutral.color,
        shape = RoundedCornerShape(kdsRadius().full)
      )
      .padding(
        horizontal = kdsSpacing().l,
        vertical = kdsSpacing().xxs,
      ),
    contentAlignment = Alignment.Center,
  ) {
    Text(
      text = points.toString(),
      color = colors.text.neutral.primary,
      style = KdsTextStyles.labelStrong,
    )
  }
}

/**
 * The circle is drawn behind the icon and the padding sits inside it, so the chip is the icon size
 * plus m on each side. Taps are handled by the enclosing card, not by this icon.
 */
@Composable
fun NavigateIcon() {
  val colors = LocalKdsColors.current
  Box(
    modifier = Modifier
      .height(kdsDimensions().m)
      .width(78.dp),
    contentAlignment = Alignment.Center,
  ) {
    Icon(
      painter = painterResource(id = R.drawable.ic_chevron_right),
      contentDescription = "Navigate to post",
      modifier = Modifier
        .background(
          color = colors.surface.chip.neutral.color,
          shape = CircleShape
        )
        .padding(kdsSpacing().m),
      tint = colors.icon.neutral.secondary,
    )
  }
}

/**
 * Column heading cell. It is limited to one line with an ellipsis, so a long heading is cut off
 * instead of wrapping and growing the header row past kdsDimensions().m.
 */
@Composable
fun RowScope.PointsDetailsCell(
  text: String,
) {
  val typography = LocalKdsTypography.current
  val colors = LocalKdsColors.current
  Box(
    modifier = Modifier
      .height(kdsDimensions().m)
      .width(110.dp),
    contentAlignment = Alignment.Center,
  ) {
    Text(
      text = text,
      color = colors.text.neutral.primary,
      textAlign = TextAlign.Center,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
      style = typography.body.smallStrong,
    )
  }
}

/**
 * The three heading cells are spread over the padded width with SpaceBetween, above the entry
 * cards.
 */
@Composable
fun PointsDetailsRow(
  firstColumn: String,
  secondColumn: String,
  thirdColumn: String,
) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = kdsSpacing().xl),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    PointsDetailsCell(
      text = firstColumn,
    )
    PointsDetailsCell(
      text = secondColumn,
    )
    PointsDetailsCell(
      text = thirdColumn,
    )
  }
}

@Composable
fun PointsDetailsList(
  state: PointsDetailsState,
  modifier: Modifier = Modifier,
  onLoadMore: () -> Unit,
  onBack: () -> Unit,
  onNavigateToPost: (Long) -> Unit,
  onUpdateVisibleRange: (Int, Int) -> Unit
) {
  val colors = LocalKdsColors.current
  // The initial index and offset are only used when the state is first created. A later change to
  // state.visibleRange does not scroll the list, and a null range starts at the top (0, 0).
  val lazyListState = rememberLazyListState(
    initialFirstVisibleItemIndex = state.visibleRange?.first ?: 0,
    initialFirstVisibleItemScrollOffset = state.visibleRange?.second ?: 0
  )

  // Because this when is used as a value, it must cover every LeaderboardType. Adding a type then
  // fails to compile until a heading is chosen for it.
  val firstColumnTitle = remember(state.type) {
    when (state.type) {
      LeaderboardType.SPORTSBOOKS -> R.string.social___leaderboard_points_details_sb_table_copy
      LeaderboardType.CASINO -> R.string.social___leaderboard_points_details_casino_table_launches
    }
  }

  // Calls onLoadMore as the user scrolls only while state.canLoadMore is true.
  LazyListPagination(
    listState = lazyListState,
    enabled = state.canLoadMore,
    onLoadMore = onLoadMore,
  )

  // Hands the scroll position back when the list leaves the composition.
  DisposableEffect(Unit) {
    // Keyed on Unit, so the effect runs once. The callback and list state from the first
    // composition are the ones used at disposal, and the position is read only at that moment.
    VisibleRangeDisposable(onUpdateVisibleRange, lazyListState)
  }

  Column(
    modifier = modifier
      .fillMaxSize()
      .background(colors.surface.page),
    verticalArrangement = Arrangement.spacedBy(kdsSpacing().s),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    NavigationTopBar(
      title = stringResource(id = R.string.social___leaderboard_points_details_title),
      modifier = Modifier.padding(horizontal = kdsSpacing().xl),
      onBackClick = onBack,
    )

    PointsDetailsRow(
      firstColumn = stringResource(firstColumnTitle),
      secondColumn = stringResource(R.string.social___leaderboard_points_details_sb_table_points),
      thirdColumn = stringResource(R.string.social___leaderboard_points_details_sb_table_post),
    )

    // weight(1f) gives the list the height left under the top bar and heading row, so it scrolls
    // instead of pushing the layout off screen.
    LazyColumn(
      modifier = Modifier
        .fillMaxWidth()
        .weight(1f)
        .padding(horizontal = kdsSpacing().xl),
      state = lazyListState,
      verticalArrangement = Arrangement.spacedBy(kdsSpacing().xxs),
      contentPadding = PaddingValues(bottom = kdsSpacing().xl),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // An Entry counts as first or last when its neighbour is not an Entry. A Header counts, and
      // so does a missing neighbour, because getOrNull returns null and null is not an Entry. For
      // [Header, Entry, Entry, Header, Entry], index 1 is first, index 2 is last, and index 4 is
      // both.
      itemsIndexed(state.items) { index, item ->
        when (item) {
          is PointsDetailsItem.Header -> SectionTitleText(
            text = item.title,
            isFirst = index == 0,
          )
          is PointsDetailsItem.Entry -> LeaderboardItemCard(
            item = item,
            isFirst = state.items.getOrNull(index - 1) !is PointsDetailsItem.Entry,
            isLast = state.items.getOrNull(index + 1) !is PointsDetailsItem.Entry,
            onClick = { onNavigateToPost(item.postId) },
          )
        }
      }
    }
  }
}

/**
 * Back goes out as Dismiss in both branches. The screen therefore only closes when the view model
 * emits its Dismiss effect.
 */
@Composable
fun PointsDetailsContent(
  state: PointsDetailsState,
  onEvent: (PointsDetailsEvent) -> Unit,
  modifier: Modifier = Modifier,
) {
  // An error hides the list completely, even when items are already loaded.
  if (state.error) {
    PointsDetailsScaffold(
      type = state.type,
      onRetry = {
        onEvent(PointsDetailsEvent.Retry)
      },
      onBack = {
        onEvent(PointsDetailsEvent.Dismiss)
      },
      modifier = modifier,
    )
  } else {
    PointsDetailsList(
      state = state,
      modifier = modifier,
      onLoadMore = {
        onEvent(PointsDetailsEvent.LoadNextPage)
      },
      onBack = {
        onEvent(PointsDetailsEvent.Dismiss)
      },
      onNavigateToPost = { postId ->
        onEvent(PointsDetailsEvent.NavigateToPost(postId))
      },
      onUpdateVisibleRange = { index, offset ->
        onEvent(PointsDetailsEvent.UpdateVisibleRange(index, offset))
      },
    )
  }
}

/**
 * The error icon comes from the leaderboard type. The refresh action calls onRetry, which
 * PointsDetailsContent turns into PointsDetailsEvent.Retry.
 */
@Composable
fun PointsDetailsScaffold(
  type: LeaderboardType,
  onRetry: () -> Unit,
  onBack: () -> Unit,
  modifier: Modifier = Modifier,
) {
  val colors = LocalKdsColors.current
  Column(
    modifier = modifier
      .fillMaxSize()
      .background(colors.surface.page),
    verticalArrangement = Arrangement.spacedBy(kdsSpacing().m),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    NavigationTopBar(
      title = stringResource(id = R.string.social___leaderboard_points_details_title),
      modifier = Modifier.padding(horizontal = kdsSpacing().xl),
      onBackClick = { onBack() },
    )
    Box(
      modifier = modifier
        .fillMaxWidth()
        .weight(1f),
      contentAlignment = Alignment.Center,
    ) {
      ErrorView(
        ErrorContent.Custom(
          type.secondaryIcon,
          UiText.Resource(R.string.social___leaderboard_points_details_error_title),
          UiText.Resource(R.string.social___leaderboard_points_details_error_subtitle),
          ErrorAction(
            UiText.Resource(R.string.social___action_refresh),
            R.drawable.ic_refresh_clockwise,
            ActionIconPosition.LEFT,
            null
          )
        ),
        onAction = onRetry
      )
    }
  }
}

/**
 * The view model key is built from user id, type and filter. A different combination gets its own
 * instance, while the same combination reuses the existing one. Rank is not part of the key, so a
 * new rank with the same combination keeps the instance created with the old rank.
 */
@Composable
fun PointsDetailsScreen(
  leaderboardType: LeaderboardType,
  selectedFilter: LeaderboardFilter,
  rank: Int,
  user: LeaderboardUser,
  onNavigateToSinglePost: (Long) -> Unit,
  onDismiss: () -> Unit,
) {
  val viewModel = hiltViewModel<PointsDetailsViewModel, PointsDetailsViewModel.Factory>(
    key = "${user.id}$leaderboardType$selectedFilter"
  ) { factory ->
    factory.create(leaderboardType, selectedFilter, user, rank)
  }
  // Collection stops while the lifecycle is below STARTED and resumes after, so state is not
  // collected in the background.
  val state by viewModel.stateFlow.collectAsStateWithLifecycle()

  // The effects come from a channel through receiveAsFlow. Each effect is consumed by one
  // collector once, so a navigation is not replayed after recomposition.
  CollectEffects(viewModel.effects.receiveAsFlow()) { effect ->
    when (effect) {
      is PointsDetailsAction.GoToPost -> onNavigateToSinglePost(effect.id)
      is PointsDetailsAction.Dismiss -> onDismiss()
    }
  }

  PointsDetailsContent(
    state = state,
    onEvent = viewModel::onEvent,
  )
}

/**
 * Corners use radius m on the outer edges of a run of entries and xs between cards, so adjacent
 * entries look like one grouped block. Tapping the card calls onClick through singleClickable.
 */
@Composable
fun LeaderboardItemCard(
  item: PointsDetailsItem.Entry,
  isFirst: Boolean,
  isLast: Boolean,
  onClick: () -> Unit,
) {
  val colors = LocalKdsColors.current

  Row(
    modifier = Modifier
      .fillMaxWidth()
      .background(
        color = colors.surface.card.base.color,
        shape = RoundedCornerShape(
          topStart = if (isFirst) kdsRadius().m else kdsRadius().xs,
          topEnd = if (isFirst) kdsRadius().m else kdsRadius().xs,
          bottomStart = if (isLast) kdsRadius().m else kdsRadius().xs,
          bottomEnd = if (isLast) kdsRadius().m else kdsRadius().xs,
        )
      )
      .padding(kdsSpacing().l)
      .singleClickable(onClick = onClick),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
  ) {

    ActionCountText(item.actionCount)

    PointsValueText(item.points)

    NavigateIcon()
  }
}
