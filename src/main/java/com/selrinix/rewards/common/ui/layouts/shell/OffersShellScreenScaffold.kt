/*
 * Picks the screen body from the login, loading and error flags, checked in that priority order,
 * and draws the caller's header on top. A single saved scroll offset links the parts: content
 * reports it through its callback, while background and header read it through lambdas, so each
 * read sees the latest value. The offset returns to zero whenever the screen leaves the normal
 * content state.
 */
package com.selrinix.rewards.common.ui.layouts.shell

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.fixedWidthIfTablet
import com.selrinix.ui.ToastDimens

/**
 * Default error body: the shared error shell, capped to tablet width and padded on the sides and
 * bottom like the logged-out page, with retry and close wired to the given callbacks.
 */
@Composable
internal fun shellHeader(
    onCloseClick: () -> Unit,
    onTryAgainClick: () -> Unit
) {
    ErrorShellLayout.showErrorShell(
        Modifier.fixedWidthIfTablet(ToastDimens.MaxWidth).fillMaxSize()
            .padding(
                start = KdsTheme.semanticsLocal.screenPadding,
                end = KdsTheme.semanticsLocal.screenPadding,
                bottom = KdsTheme.semanticsLocal.screenPadding,
            ),
        0, onTryAgainClick, // the icon at its default (mask bit 2)
        onCloseClick, null, null, null, null, currentComposer, 0, 2 or 16 or 32 or 64 or 128, // texts at their defaults
    )
}

@Composable
fun OffersShellScreenScaffold(
    isLoggedIn: Boolean,
    isLoading: Boolean,
    isError: Boolean,
    onCloseClick: () -> Unit,
    onLoginClick: () -> Unit,
    onErrorStateTryAgainClick: () -> Unit,
    header: @Composable BoxScope.(scrollOffset: () -> Float) -> Unit,
    background: @Composable (scrollOffset: () -> Float) -> Unit,
    loading: @Composable () -> Unit,
    content: @Composable BoxScope.(onScrollOffsetChanged: (Float) -> Unit) -> Unit,
    modifier: Modifier,
    errorContent: @Composable () -> Unit = { shellHeader(onCloseClick, onErrorStateTryAgainClick) },
) {
    // rememberSaveable keeps the offset across recreation, so the header and background resume at
    // the same scroll position.
    var scrollOffset by rememberSaveable { mutableFloatStateOf(0f) }

    // Keyed on all three flags, so it reruns on each change. For example, moving from content to
    // loading sets the offset back to 0, and the header doesn't keep a stale scroll value.
    LaunchedEffect(isLoggedIn, isLoading, isError) {
        if (!isLoggedIn || isLoading || isError) {
            scrollOffset = 0f
        }
    }

    Box(
        modifier = modifier.fillMaxSize().background(KdsTheme.colorScheme.background.layout, shape = RectangleShape),
        contentAlignment = Alignment.TopCenter,
    ) {
        if (!isLoggedIn) {
            showLoggedOut(
                onLoginClick = onLoginClick,
                modifier = Modifier.fixedWidthIfTablet(ToastDimens.MaxWidth).fillMaxSize()
                    .padding(
                        start = KdsTheme.semanticsLocal.screenPadding,
                        end = KdsTheme.semanticsLocal.screenPadding,
                        bottom = KdsTheme.semanticsLocal.screenPadding,
                    ),
            )
        } else if (isLoading) {
            loading()
        } else if (isError) {
            errorContent()
        } else {
            // Background is emitted before content, so content draws above it inside the Box.
            background { scrollOffset }
            content { scrollOffset = it }
        }
        // Emitted last in every branch, so the header sits above each state, including the
        // logged-out page.
        header { scrollOffset }
    }
}
