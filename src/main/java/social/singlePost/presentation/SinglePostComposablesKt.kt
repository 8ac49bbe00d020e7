/*
 * Draws the single post screen from a SinglePostState and sends every user action back as a
 * SinglePostEvent through an onEvent callback, so nothing here changes state directly.
 * showSinglePostPage gets its view model from Hilt, collects the view model's flows with lifecycle
 * awareness and passes them to SinglePostPageContent inside a VideoPlayerHost built on the view
 * model's player pool. showPostState picks what to draw for each state: a shimmer while loading,
 * error cards for the not-found and server-error states, or the post itself through
 * showPostContent. showPostContent lays out the bottom sheet, the dialogs, the header, the paged
 * comment list and the comment input.
 */
@file:JvmName("SinglePostComposablesKt")

package social.singlePost.presentation

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.betano.sportsbook.R
import com.raltefen.kds.kdsColors
import com.raltefen.kds.kdsSizes
import com.raltefen.kds.kdsSpacing
import com.raltefen.kds.kdsTypography
import com.selrinix.ui.bottomsheet.BottomSheet
import com.selrinix.ui.bottomsheet.BottomSheetSize
import com.selrinix.ui.bottomsheet.BottomSheetStyle
import com.selrinix.ui.utils.UiText
import com.selrinix.ui.utils.joinTexts
import com.selrinix.ui.utils.scroll.endlessLazyListHandler
import java.util.Locale
import social.core.presentation.helpers.video.VideoPlayerHost
import social.core.presentation.models.posts.BasePostModel
import social.profile.domain.models.RelationshipStatus
import social.singlePost.presentation.components.BottomSheetContent
import social.singlePost.presentation.components.AddCommentBar
import social.singlePost.presentation.components.CommentComposer
import social.singlePost.presentation.components.PostErrorContent
import social.singlePost.presentation.components.ShimmerSkeleton
import social.singlePost.presentation.models.ShowDialog
import social.ui.components.common.error.ActionIconPosition
import social.ui.components.common.error.ErrorCardAction
import social.ui.components.common.error.SocialError
import social.ui.components.common.error.renderErrorCard
import social.ui.components.common.user.UserAvatarModel
import social.ui.components.navigation.NavigationHeader
import social.ui.components.posts.bet.CopyBetslipDialog
import social.ui.helpers.clearFocusOnTap
import social.ui.helpers.socialPageModifier

/**
 * Shows the post-not-found card with a single call-to-action button that runs the caller's
 * callback; showPostState uses it for deleted posts and passes a callback that sends
 * SinglePostEvent.Back.
 */
@Composable
public fun showPostNotFoundAction(onNavigateToFeed: () -> Unit) {
  val error =
    SocialError.SocialErrorWithAction(
      icon = R.drawable.ic_triangle_exclamation,
      title = UiText.ResourceText(R.string.social___post_not_found),
      subtitle = UiText.ResourceText(R.string.social___post_not_found_description),
      action =
        ErrorCardAction(
          UiText.ResourceText(R.string.social___post_deleted_feed_cta),
          null,
          ActionIconPosition.LEFT,
          null,
        ),
    )
  renderErrorCard(
    errorType = error,
    onClick = { onNavigateToFeed() },
  )
}

/**
 * Chooses the UI for each state. The focusRequester and listState defaults are remembered, so they
 * survive recomposition; a caller that passes its own can keep them across state changes.
 * createPlayer is only passed on to the list items.
 */
@Composable
public fun showPostState(
  state: SinglePostState,
  onEvent: (SinglePostEvent) -> Unit,
  comment: () -> String,
  modifier: Modifier = Modifier,
  focusRequester: FocusRequester = remember { FocusRequester() },
  listState: LazyListState =
    rememberLazyListState(),
  createPlayer: (url: String) -> Unit?,
) {
  when (state) {
    SinglePostState.LoadingState -> {
      ShimmerSkeleton(
        modifier = modifier.socialPageModifier().padding(kdsSpacing.contentPadding)
      )
    }

    is SinglePostState.SinglePostContent -> {
      // A deleted post shows the not-found card instead of its content
      if (state.feedUiModel is BasePostModel && state.feedUiModel.configuration.isDeleted) {
        // A deleted post uses the same card as NotFoundPostState, and both send Back.
        showPostNotFoundAction {
          onEvent(SinglePostEvent.Back)
        }
      } else {
        // All arguments are passed through unchanged, including the shared focusRequester and
        // listState.
        showPostContent(
          state = state,
          onEvent = onEvent,
          comment = comment,
          modifier = modifier,
          focusRequester = focusRequester,
          listState = listState,
          createPlayer = createPlayer,
        )
      }
    }

    SinglePostState.NotFoundPostState -> {
      // Builds the same error as showPostNotFoundAction, inline.
      val error =
        SocialError.SocialErrorWithAction(
          icon = R.drawable.ic_triangle_exclamation,
          title = UiText.ResourceText(R.string.social___post_not_found),
          subtitle = UiText.ResourceText(R.string.social___post_not_found_description),
          action =
            ErrorCardAction(
              UiText.ResourceText(R.string.social___post_deleted_feed_cta),
              null,
              ActionIconPosition.LEFT,
              null,
            ),
        )
      renderErrorCard(
        errorType = error,
        onClick = { onEvent(SinglePostEvent.Back) },
      )
    }

    SinglePostState.NotFoundMyPostState -> {
      // Unlike the other cards this one is a SocialInfoWithAction with a refresh icon, and its
      // button sends Retry rather than Back.
      val error =
        SocialError.SocialInfoWithAction(
          icon = R.drawable.ic_triangle_exclamation,
          title = UiText.ResourceText(R.string.social___post_not_ready_title_message),
          subtitle = UiText.ResourceText(R.string.social___post_not_ready_description_message),
          action =
            ErrorCardAction(
              UiText.ResourceText(R.string.social___action_refresh),
              R.drawable.ic_refresh_clockwise,
              ActionIconPosition.LEFT,
              null,
            ),
        )
      renderErrorCard(
        errorType = error,
        onClick = { onEvent(SinglePostEvent.Retry) },
      )
    }

    is SinglePostState.SinglePostErrorState -> {
      // True only for the three NOT_FOLLOWING_* statuses; for example, NOT_FOLLOWING_REQUESTED
      // gives true, and any other status gives false.
      val isFollowMe = state.relationshipStatus in listOf(RelationshipStatus.NOT_FOLLOWING_FOLLOWED, RelationshipStatus.NOT_FOLLOWING_NOT_FOLLOWED, RelationshipStatus.NOT_FOLLOWING_REQUESTED)

      PostErrorContent(
        isFollowMe = isFollowMe,
        onFollowClick = {
          onEvent(SinglePostEvent.FollowPostOwner)
        },
        onBackClick = {
          onEvent(SinglePostEvent.Back)
        },
      )
    }

    SinglePostState.ServerErrorState -> {
      // Same card layout as the not-found case, but the refresh button sends Retry so the load is
      // attempted again.
      val error =
        SocialError.SocialErrorWithAction(
          icon = R.drawable.ic_triangle_exclamation,
          title = UiText.ResourceText(R.string.social___server_error_title),
          subtitle = UiText.ResourceText(R.string.social___server_error_description),
          action =
            ErrorCardAction(
              UiText.ResourceText(R.string.social___action_refresh),
              R.drawable.ic_refresh_clockwise,
              ActionIconPosition.LEFT,
              null,
            ),
        )
      renderErrorCard(
        errorType = error,
        onClick = { onEvent(SinglePostEvent.Retry) },
      )
    }
  }
}

/**
 * The default viewModel is created through Hilt's assisted factory from postId, the two feature
 * flags and myProfileId. Passing a viewModel explicitly skips this, so those four arguments are
 * then not used to build it.
 */
@Composable
public fun showSinglePostPage(
  postId: Int,
  onProfileClick: (String, String) -> Unit,
  onShareUrl: (String) -> Unit,
  openReactionsModal: (Boolean) -> Unit,
  onCloseClick: () -> Unit,
  onNavigateToFeed: () -> Unit,
  modifier: Modifier = Modifier,
  enableDiscoveryPosts: Boolean = false,
  enableCommentLikes: Boolean = false,
  myProfileId: String? = null,
  viewModel: SinglePostPageViewModel =
    hiltViewModel<SinglePostPageViewModel, SinglePostPageViewModel.Factory>(
      creationCallback = { factory ->
        factory.create(postId, enableDiscoveryPosts, enableCommentLikes, myProfileId)
      },
    ),
) {
  // Each flow is collected with collectAsStateWithLifecycle and handed on as a State object rather
  // than a value, so reads happen where the content uses them.
  val uiState = viewModel.stateFlow.collectAsStateWithLifecycle()
  val commentsState = viewModel.commentsHandler.commentsState.collectAsStateWithLifecycle()
  val reactionsState = viewModel.reactionsHandler.reactionsState.collectAsStateWithLifecycle()
  val dialogState = viewModel.dialogState.collectAsStateWithLifecycle()
  // The comment text is passed as the view model holds it, not collected from a flow like the
  // others.
  val commentText = viewModel.commentText
  val coroutineScope = rememberCoroutineScope()
  val listState = rememberLazyListState()
  val keyboardController = LocalSoftwareKeyboardController.current
  // Remembered so the same requester stays attached to the comment input across recompositions.
  val focusRequester = remember { FocusRequester() }

  val context: Context = LocalContext.current
  // The content runs inside VideoPlayerHost with the view model's pool, so video posts in the list
  // are tied to that pool.
  VideoPlayerHost(viewModel.videoPlayerPool) {
    SinglePostPageContent(
      viewModel = viewModel,
      coroutineScope = coroutineScope,
      listState = listState,
      uiState = uiState,
      keyboardController = keyboardController,
      onProfileClick = onProfileClick,
      onShareUrl = onShareUrl,
      openReactionsModal = openReactionsModal,
      postId = postId,
      context = context,
      onBack = onCloseClick,
      onNavigate = onNavigateToFeed,
      focusRequester = focusRequester,
      commentsState = commentsState,
      reactionsState = reactionsState,
      dialogState = dialogState,
      commentText = commentText,
      modifier = modifier,
    )
  }
}

/**
 * Draws a loaded post. Overlays are composed first, the paging handler is attached to listState,
 * and then the page column with header, list and comment area follows.
 */
@Composable
public fun showPostContent(
  state: SinglePostState.SinglePostContent,
  onEvent: (SinglePostEvent) -> Unit,
  comment: () -> String,
  modifier: Modifier = Modifier,
  focusRequester: FocusRequester,
  listState: LazyListState,
  createPlayer: (url: String) -> Unit?,
) {
  val focusManager = LocalFocusManager.current
  val context = LocalContext.current
  // Cached per titleText: the texts are joined with spaces, and a lowercase first character is
  // title-cased with Locale.ROOT. For example "shared post" becomes "Shared post"; an uppercase
  // start or an empty string stays as it is. The context is not a key, so the cached title is
  // reused while titleText is unchanged.
  val rawTitle = remember(state.titleText) {
    val displayTitle = context.joinTexts(" ", state.titleText)
    displayTitle.replaceFirstChar {
      if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
    }
  }
  // Always composed; whether it shows depends on config.isShown. Dismissing sends Dismiss, and the
  // fourth style argument is the negation of config.isFullScreen.
  BottomSheet(
    isShown = state.config.isShown,
    onDismiss = { onEvent(SinglePostEvent.Dismiss) },
    style =
      BottomSheetStyle.Modal(
        null,
        BottomSheetSize.Dynamic,
        state.config.heightFraction,
        !state.config.isFullScreen,
        kdsColors.background.sheet,
      ),
  ) {
    BottomSheetContent(state.bottomSheetType, onEvent = onEvent)
  }
  val dialogType = state.copyBetslipDialogType
  // Always composed with the current type. CopyAction forwards addAll, updateOdds and
  // removeSelectionIds unchanged.
  CopyBetslipDialog(
    type = dialogType,
    onConfirm = { onEvent(SinglePostEvent.CopyConfirm) },
    onDismiss = { onEvent(SinglePostEvent.CopyDismiss) },
    onCopyAction = { addAll, updateOdds, removeSelectionIds ->
      onEvent(SinglePostEvent.CopyAction(addAll, updateOdds, removeSelectionIds))
       },
  )
  // No notifyAuthModel is supplied here; only dialogType and onEvent drive this dialog.
  ShowDialog(
    dialogType = state.dialogType,
    notifyAuthModel = null,
    onEvent = onEvent
  )
  // While hasNextCommentItems is true, the handler on this listState may request more comments
  // with OnLoadMoreComments; the view model does the actual paging.
  listState.endlessLazyListHandler(
    hasNextPage = state.hasNextCommentItems,
    onLoadMore = {
      onEvent(SinglePostEvent.OnLoadMoreComments)
    },
  )
  // Taps inside the page column go through clearFocusOnTap with the current focus manager.
  Column(
    modifier =
      modifier
        .socialPageModifier()
        .clearFocusOnTap(focusManager = focusManager),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    NavigationHeader(
      title = rawTitle,
      modifier = Modifier.padding(horizontal = kdsSpacing.headerPadding),
      isShowLogo = false,
      onClosePage = {
        onEvent(SinglePostEvent.Back)
      },
    )
    // weight(1f) makes the list take the height left between the header and the comment area,
    // which keeps the comment area at the bottom. Its width is capped at 540dp, and there is no
    // top padding.
    LazyColumn(
      modifier =
        Modifier
          .testTag("single-post-scrollable-list")
          .weight(1f)
          .widthIn(max = 540.dp),
      state = listState,
      contentPadding =
        PaddingValues(
          start = kdsSpacing.contentPadding,
          end = kdsSpacing.contentPadding,
          bottom = kdsSpacing.contentPadding,
        ),
    ) {
      singlePostItems(state = state, onEvent = onEvent, createPlayer = createPlayer)
    }
    // The comment area shows only for a BasePostModel with visible comments; the type check also
    // lets the code below read configuration and id. Restricted posts get a tap-only
    // AddCommentBar; the others get the counter and the composer.
    if (state.feedUiModel is BasePostModel && state.feedUiModel.configuration.commentSettings.isVisible) {
      if (state.feedUiModel.configuration.commentSettings.isRestricted) {
        AddCommentBar(
          user =
            UserAvatarModel(
              state.myProfileUiModel.avatarUrl,
              state.myProfileUiModel.avatar.initials,
              state.myProfileUiModel.avatar.backgroundColor,
            ),
          isEnabled = state.commentBarState.isEnabled,
          modifier = Modifier.fillMaxWidth(),
          onClick = { onEvent(SinglePostEvent.AddCommentClick) },
        )
      } else {
        // The counter turns to the error color once the comment reaches the length limit
        val counterColor =
          if (comment().length >= state.maxCommentLength) kdsColors.textError else kdsColors.text.secondary
        Row(
          modifier =
            Modifier
              .fillMaxWidth()
              .background(kdsColors.background.commentBar, RectangleShape),
          horizontalArrangement = Arrangement.End,
          verticalAlignment = Alignment.CenterVertically,
        ) {
          // comment() is read here and in counterColor on each recomposition. For example, with a
          // limit of 280, 280 characters show "280 / 280" in the error color and 279 show "279 /
          // 280" in the secondary color.
          Text(
            text = "${comment().length} / ${state.maxCommentLength}",
            modifier = Modifier.padding(horizontal = kdsSpacing.contentPadding, vertical = kdsSpacing.smallPadding),
            color = counterColor,
            style = kdsTypography.caption.regular,
          )
        }
        // Each text change carries maxCommentLength in CommentChanged so the handler gets the
        // limit. Send uses the post id, and the shared focusRequester is attached to this input so
        // other code can focus it.
        CommentComposer(
          postId = state.feedUiModel.id,
          user =
            UserAvatarModel(
              state.myProfileUiModel.avatarUrl,
              state.myProfileUiModel.avatar.initials,
              state.myProfileUiModel.avatar.backgroundColor,
            ),
          username = state.myProfileUiModel.username,
          isEnabled = state.commentBarState.isEnabled,
          onCommentChange = { text -> onEvent(SinglePostEvent.CommentChanged(text, state.maxCommentLength)) },
          onMentionSearch = { query -> onEvent(SinglePostEvent.SearchMention(query)) },
          onSendClick = { onEvent(SinglePostEvent.SendComment(state.feedUiModel.id)) },
          comment = comment,
          modifier =
            Modifier
              .heightIn(min = kdsSizes.inputMinHeight)
              .fillMaxWidth()
              .focusRequester(focusRequester),
        )
      }
    }
  }
}
