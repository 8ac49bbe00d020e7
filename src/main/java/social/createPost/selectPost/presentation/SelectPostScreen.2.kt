/*
 * Renders the loading state of the select-post screen. It shows the same padded title bar used for
 * a header, then a placeholder chosen by the selected create-post option. Close clicks are
 * reported upward only as events through onEvent, so the screen keeps no state of its own.
 */
package social.createPost.selectPost.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import social.core.presentation.models.posts.CreatePostOption
import social.ui.components.activity.listSkeletons.BetSkeletonList
import social.ui.components.activity.listSkeletons.ListSkeleton
import social.ui.components.aiCardCarousel.AiCardCarousel
import social.ui.components.common.header.TitleBarWithClose

@Composable
public fun renderContent(
  state: SelectPostState.Loading,
  modifier: Modifier = Modifier,
  onEvent: (SelectPostEvent) -> Unit,
) {
  // Unlike renderHeader, this column uses the caller's modifier as given, without the social page
  // modifier.
  Column(modifier = modifier) {
    // The close lambda wraps the click as SelectPostEvent.OnCloseClick, so the event handler
    // decides what closing does.
    TitleBarWithClose(
        state.option.pageTitle.resolve(),
        onCloseClick = {
          onEvent(SelectPostEvent.OnCloseClick)
        },
        modifier = Modifier
            .padding(start = KdsTheme.spacing.screenPadding, end = KdsTheme.spacing.headerEnd)
            .background(KdsTheme.colorScheme.background.primary))
    // Bet-based options share one skeleton list, casino options share another, and the AI card
    // option gets a carousel.
    when (state.option) {
      CreatePostOption.CreateAiCardPost -> {
        // The carousel's second argument is passed as null while loading.
        AiCardCarousel(Modifier.padding(horizontal = KdsTheme.spacing.screenPadding), null)
      }
      CreatePostOption.CreateBetAnalysisPost,
      CreatePostOption.CreateOpenBetPost, CreatePostOption.CreateSettledBetPost -> {
        BetSkeletonList(Modifier.padding(horizontal = KdsTheme.spacing.screenPadding))
      }

      CreatePostOption.CreateCasinoActivityPost,
      CreatePostOption.CreateCasinoWinPost -> {
        // Casino activity and casino win posts both show the generic list skeleton.
        ListSkeleton(Modifier.padding(horizontal = KdsTheme.spacing.screenPadding))
      }
    }
  }
}
