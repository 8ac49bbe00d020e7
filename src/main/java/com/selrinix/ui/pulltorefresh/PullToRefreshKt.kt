/*
 * Wraps the Material 3 pull-to-refresh box so callers get default indicator colors, one from the
 * palette and one fixed, without passing them. The colors reach only the default indicator lambda,
 * which draws at the top center using the same state and refreshing flag given to the box.
 * Everything else is forwarded unchanged.
 */
@file:JvmName("PullToRefreshKt")

package com.selrinix.ui.pulltorefresh

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltefen.kds.globals.ColorPalette
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color

/**
 * Pull-to-refresh container whose default indicator is drawn with
 * [containerColor] and [color].
 */
@Composable
fun PullToRefreshBox(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = ColorPalette.indicatorContainer,
    color: Color = Color(4280494902L),
    pullToRefreshState: PullToRefreshState = rememberPullToRefreshState(),
    alignment: Alignment = Alignment.TopStart,
    indicator: @Composable androidx.compose.foundation.layout.BoxScope.() -> Unit = {
        PullToRefreshDefaults.Indicator(
            pullToRefreshState,
            isRefreshing,
            Modifier.align(Alignment.TopCenter),
            containerColor,
            color,
        )
    },
    content: @Composable androidx.compose.foundation.layout.BoxScope.() -> Unit,
) {
    // Arguments are passed by position, so their order must match the library function's
    // parameters. A custom indicator ignores containerColor and color.
    androidx.compose.material3.pulltorefresh.PullToRefreshBox(
        isRefreshing,
        onRefresh,
        modifier,
        pullToRefreshState,
        alignment,
        indicator,
        content,
    )
}
