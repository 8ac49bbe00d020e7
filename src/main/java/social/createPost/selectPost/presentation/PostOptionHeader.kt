/*
 * Shows a page for one create-post option that has nothing to display: the option's page title in
 * a title bar with a close action, followed by an unavailable message whose refresh action is
 * passed through from the caller. The caller's modifier is extended with the shared social page
 * styling.
 */
package social.createPost.selectPost.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import social.core.presentation.models.posts.CreatePostOption
import social.ui.components.common.header.TitleBarWithClose
import social.ui.helpers.socialPageModifier
import social.unavailable.presentation.UnavailablePage

@Composable
public fun renderHeader(
  option: CreatePostOption,
  onClose: () -> Unit,
  onRefresh: () -> Unit,
  modifier: Modifier = Modifier,
) {
  Column(
      modifier = modifier.socialPageModifier()) {
    TitleBarWithClose(
        option.pageTitle.resolve(),
        onCloseClick = onClose,
        modifier = Modifier
            .padding(start = KdsTheme.spacing.screenPadding, end = KdsTheme.spacing.headerEnd)
            .background(KdsTheme.colorScheme.background.primary))
    // The unavailable page sits directly below the title bar in the same column, so the close
    // button stays reachable while the refresh callback is offered.
    UnavailablePage(onRefresh = onRefresh)
  }
}
