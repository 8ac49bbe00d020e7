@file:JvmName("PullToRefreshKt")

package com.selrinix.ui.pulltorefresh

import androidx.compose.material3.pulltorefresh.i
import androidx.compose.material3.pulltorefresh.n
import androidx.compose.material3.pulltorefresh.o
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2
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
    containerColor: Long = ColorPalette.indicatorContainer,
    color: Long = Color(4280494902L),
    pullToRefreshState: o = n.d(),
    alignment: b_2 = Alignment.TopStart,
    indicator: @Composable androidx.compose.foundation.layout.BoxScope.() -> Unit = {
        i.a.a(
            pullToRefreshState,
            isRefreshing,
            a(Alignment.TopCenter, Modifier),
            containerColor,
            color,
        )
    },
    content: @Composable () -> Unit,
) {
    // Every parameter is forwarded unchanged, so the default indicator and any custom one share
    // the same pullToRefreshState and isRefreshing values the box reacts to.
    n.b(
        isRefreshing,
        onRefresh,
        modifier,
        pullToRefreshState,
        alignment,
        indicator,
        content,
    )
}
