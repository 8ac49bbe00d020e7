/*
 * Picks what fills the details screen body: a shimmer while loading, the error page on failure,
 * and otherwise the caller's content. The caller's header is then drawn over whichever of these is
 * showing. Header and content share one saved flag. Content sets it through the callback it
 * receives, and header reads it through a lambda. Loading and error both reset the flag to false,
 * so a header title from earlier content does not stay visible over the shimmer or the error page.
 */
package elreLio.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.testTag
import com.selrinix.ui.TestTags

@Composable
fun MyActiveRewardDetailsScreenScaffold(
    isLoading: Boolean,
    isError: Boolean,
    onErrorClick: () -> Unit,
    header: @Composable BoxScope.(isHeaderTitleVisible: () -> Boolean) -> Unit,
    content: @Composable BoxScope.(onHeaderTitleVisibilityChange: (Boolean) -> Unit) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color = KdsTheme.colors.background.primary)
    ) {
        // rememberSaveable keeps the flag through configuration changes such as rotation, so the
        // header title does not flicker back to hidden.
        val isHeaderTitleVisible = rememberSaveable { mutableStateOf(false) }

        // Keyed on both flags, this reruns whenever either changes. When the screen returns to
        // content, the flag stays false until content reports visibility again.
        LaunchedEffect(isLoading, isError) {
            if (isLoading || isError) isHeaderTitleVisible.value = false
        }

        if (isLoading) {
            ElreLioDetailsShimmer()
        } else if (isError) {
            ErrorPage(
                modifier = Modifier
                    .testTag(TestTags.ERROR_PAGE)
                    .fillMaxSize()
                    .padding(
                        start = KdsTheme.spacing.contentPadding,
                        end = KdsTheme.spacing.contentPadding,
                        bottom = KdsTheme.spacing.contentPadding
                    ),
                buttonClick = onErrorClick
            )
        } else {
            content { isVisible -> isHeaderTitleVisible.value = isVisible }
        }

        // The header is drawn last so it stays on top of every state
        header { isHeaderTitleVisible.value }
    }
}
