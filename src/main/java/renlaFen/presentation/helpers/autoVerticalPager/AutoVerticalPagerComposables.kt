/*
 * Shows a list of items as a vertically scrolling pager: a LazyColumn draws them and a
 * SubcomposeLayout measures them through a policy built from the items, the wrapped item content
 * and a slot lambda tied to the state. AutoVerticalPagerState is shared by every piece here: its
 * per-page arrays are resized during composition, its lazyListState drives the column, and the
 * same object keys the remembered lambdas. A LaunchedEffect then runs AutoVerticalPagerEffect
 * against that state.
 */
@file:JvmName("AutoVerticalPagerComposables")

package renlaFen.presentation.helpers.autoVerticalPager

import BranoLio.ui.CaseDispatchFunction
import BranoLio.ui.MultiContentLambda
import BranoLio.ui.UiLambda
import renlaFen.presentation.MultiCaseHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.j1
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.fillMaxSize

@Composable
fun AutoVerticalPager(
    items: List<Any?>,
    state: AutoVerticalPagerState,
    modifier: Modifier = Modifier,
    spacing: Float = 0.0f,
    itemContent: ComposableLambda
) {
    val density = LocalDensity.current

    // The item count is the size of every per-page array kept in the state.
    val pageCount = items.size

    // Reset the per-page measurements whenever the number of items changes.
    if (state.pageSizes.size != pageCount) {
        // The check runs on every recomposition, so growing from 3 to 5 items gives pageSizes a
        // new IntArray(5) of zeros, clears the groups and maps all five pages to group 0.
        state.pageSizes = IntArray(pageCount)
        state.pageGroups.value = emptyList()
        state.pageToGroup = IntArray(pageCount) { 0 }
        state.groupOffset.e(0)
    }

    // The item content is wrapped once here and handed to the measuring layout instead of the
    // LazyColumn.
    val content = composableLambda(currentComposer, -746492810, true, PagerComposableLambda(itemContent, 0))

    PagerSubcomposeLayout(
        items = items,
        content = content,
        slotContent = remember(state) { UiLambda(state, 1) }
    )

    LazyColumn(
        modifier = j1.a(modifier.then(Modifier.fillMaxSize()), remember(state) { CaseDispatchFunction(state, 3) }),
        state = state.lazyListState,
        verticalArrangement = Arrangement.spacedBy(Dp(spacing)),
        content = remember(items, state, density) { val handler = MultiCaseHandler(items, state, itemContent, density, 1); val body: LazyListScope.() -> Unit = { handler.invoke(this) }; body }
    )

    // The effect is cancelled and restarted whenever the state supplies a different lazyListState
    // instance.
    LaunchedEffect(state.lazyListState) {
        AutoVerticalPagerEffect(state)
    }
}

@Composable
fun PagerSubcomposeLayout(
    items: List<Any?>,
    content: ComposableLambda,
    slotContent: Function2<*, *, *>
) {
    SubcomposeLayout(
        measurePolicy = remember(items, slotContent) {
            val policy = MultiContentLambda(items, 1, slotContent, content)
            val measure: SubcomposeMeasureScope.(Constraints) -> MeasureResult = { constraints -> policy.invoke(this, constraints) as MeasureResult }
            measure
        }
    )
}
