package common.composables.layouts

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * Composable container that wraps a collapsible header and main body content.
 * The [collapsingTop] composable is the header that can be collapsed,
 * while [bodyContent] represents the main content placed below it.
 *
 * @param collapsingTop The composable for the collapsible header content.
 * @param bodyContent The composable for the main body content.
 */
@Composable
internal fun CollapsingLayout(
    collapsingTop: @Composable BoxScope.() -> Unit,
    bodyContent: @Composable BoxScope.() -> Unit,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    onCollapseStateChange: (CollapseState) -> Unit = {},
    onScrollOffset: (Float) -> Unit = {},
    collapseNotifyPercentThreshold: Float = 20f,
    stateFactory: SwipeStateFactory = SimpleScrollConnectionBehavior,
    onExpand: (() -> Unit)? = null,
    onCollapse: (() -> Unit)? = null,
    animationHolder: AnimationHolder? = null,
) {
    // Use rememberSaveable to persist state
    val collapsingTopHeightState = rememberSaveable { mutableFloatStateOf(0f) }
    // Offset of the header in pixels, kept in the range from minus the header height to 0, where 0
    // means fully shown.
    val offsetState = rememberSaveable { mutableFloatStateOf(0f) }

    // Track the previous collapsed state
    val previousCollapsedState = rememberSaveable {
        // Starts as NO_COLLAPSED, so the first callback fires only once the offset reaches the
        // PARTLY or FULLY range.
        mutableStateOf<CollapseState>(CollapseState.NO_COLLAPSED)
    }

    // Track previous scroll direction
    val previousScrollDirection = rememberSaveable { mutableStateOf<ScrollDirection>(ScrollDirection.MOVING_UPWARDS) }

    // Let the animation holder drive the header through the same scroll handling
    if (animationHolder != null) {
        // Keyed on the holder, so a new holder gets a fresh handler and the old one is cleared on
        // dispose.
        DisposableEffect(animationHolder) {
            // Animation deltas go through the same clamping, collapse notification and direction
            // callbacks as user scrolls, so both sources stay consistent.
            val block: suspend (AnimationSpec<Float>) -> Unit = { spec ->
                animate(offsetState.floatValue, -collapsingTopHeightState.floatValue, animationSpec = spec) { value, _ ->
                handleScroll(
                    offsetState = offsetState,
                    collapsingTopHeightState = collapsingTopHeightState,
                    onScrollOffset = onScrollOffset,
                    collapseNotifyPercentThreshold = collapseNotifyPercentThreshold,
                    onCollapseStateChange = onCollapseStateChange,
                    previousCollapsedState = previousCollapsedState,
                    onScrollUp = onExpand,
                    onScrollDown = onCollapse,
                    previousScrollDirection = previousScrollDirection,
                    delta = value - offsetState.floatValue,
                )
            } }
            animationHolder.animationBlock = block
            onDispose {
                // Clearing the handler keeps the holder from writing into state that is no longer
                // on screen.
                animationHolder.animationBlock = null
            }
        }
    }

    // Keep a single instance of our NestedScrollConnection
    val nestedScrollConnection = stateFactory.create(
        calculateOffset = { delta ->
            handleScroll(
                offsetState = offsetState,
                collapsingTopHeightState = collapsingTopHeightState,
                onScrollOffset = onScrollOffset,
                collapseNotifyPercentThreshold = collapseNotifyPercentThreshold,
                onCollapseStateChange = onCollapseStateChange,
                previousCollapsedState = previousCollapsedState,
                onScrollUp = onExpand,
                onScrollDown = onCollapse,
                previousScrollDirection = previousScrollDirection,
                delta = delta,
            )
        },
        collapsingTopHeight = { collapsingTopHeightState.floatValue },
        offset = { offsetState.floatValue },
        onOffsetChanged = { newValue ->
            offsetState.floatValue = newValue
        },
        checkAndNotifyIfCollapsed = { offset ->
            updateCollapseState(
                onScrollOffset = onScrollOffset,
                collapseNotifyPercentThreshold = collapseNotifyPercentThreshold,
                onCollapseStateChange = onCollapseStateChange,
                collapsingTopHeightState = collapsingTopHeightState,
                previousCollapsedState = previousCollapsedState,
                offset = offset,
            )
        },
    )

    Box(
        modifier = modifier
            .background(backgroundColor)
            .nestedScroll(connection = nestedScrollConnection),
    ) {
        // Its measured height is the collapse range; until the first measure it is 0, so every
        // delta clamps to 0 and nothing is consumed.
        Box(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .onSizeChanged { collapsingTopHeightState.floatValue = it.height.toFloat() }
                .offset { IntOffset(0, offsetState.floatValue.roundToInt()) },
        ) {
            collapsingTop()
        }

        // Body starts right below the header and moves along with its offset
        Box(
            modifier = Modifier
                .offset {
                    // Height plus a negative offset keeps the body flush under the header; for
                    // example 300 + (-120) places it at y = 180.
                    IntOffset(0, (collapsingTopHeightState.floatValue + offsetState.floatValue).roundToInt())
                },
        ) {
            bodyContent()
        }
    }
}

/**
 * Updates the collapse state based on the current scroll offset.
 * This function is called whenever the offset changes to determine
 * whether the layout is fully collapsed, partially collapsed, or not collapsed at all.
 *
 * @param offset The current scroll offset.
 */
internal fun updateCollapseState(
    onScrollOffset: (Float) -> Unit,
    collapseNotifyPercentThreshold: Float,
    onCollapseStateChange: (CollapseState) -> Unit,
    collapsingTopHeightState: MutableFloatState,
    previousCollapsedState: MutableState<CollapseState>,
    offset: Float,
) {
    // The offset is reported on every call, even when the collapse state does not change.
    onScrollOffset(offset)

    // FULLY is tested first because any offset at or below minus the height also passes the PARTLY
    // test.
    val newState = when {
        offset <= -collapsingTopHeightState.floatValue -> CollapseState.FULLY
        // The threshold is a percent of the header height; with a height of 300 and 20f, PARTLY
        // starts at an offset of -60 or lower.
        offset <= collapsingTopHeightState.floatValue * -collapseNotifyPercentThreshold / 100 -> CollapseState.PARTLY
        else -> CollapseState.NO_COLLAPSED
    }

    // Duplicate states are suppressed, so listeners see only transitions.
    if (newState != previousCollapsedState.value) {
        onCollapseStateChange(newState)
        previousCollapsedState.value = newState
    }
}

/**
 * Handles the scroll event by calculating the new collapsing header offset and
 * updating the collapse state accordingly.
 * When the scroll direction changes, onScrollUp or onScrollDown is called.
 *
 * @param delta The change in vertical scroll.
 * @return The scroll offset consumed by the layout.
 */
internal fun handleScroll(
    offsetState: MutableFloatState,
    collapsingTopHeightState: MutableFloatState,
    onScrollOffset: (Float) -> Unit,
    collapseNotifyPercentThreshold: Float,
    onCollapseStateChange: (CollapseState) -> Unit,
    previousCollapsedState: MutableState<CollapseState>,
    onScrollUp: (() -> Unit)?,
    onScrollDown: (() -> Unit)?,
    previousScrollDirection: MutableState<ScrollDirection>,
    delta: Float,
): Offset {
    val oldOffset = offsetState.floatValue
    // Clamping keeps the header between fully shown (0) and fully hidden (minus its height); for
    // example an offset of -250 with a delta of -100 and a height of 300 gives -300.
    val newOffset = (oldOffset + delta)
        .coerceIn(-collapsingTopHeightState.floatValue, 0f)

    offsetState.floatValue = newOffset

    updateCollapseState(
        onScrollOffset = onScrollOffset,
        collapseNotifyPercentThreshold = collapseNotifyPercentThreshold,
        onCollapseStateChange = onCollapseStateChange,
        offset = newOffset,
        collapsingTopHeightState = collapsingTopHeightState,
        previousCollapsedState = previousCollapsedState,
    )

    // determine current direction whenever offset changes
    if (newOffset != oldOffset) {
        // An increasing offset means the header is moving back into view.
        val dir = if (newOffset > oldOffset) ScrollDirection.MOVING_UPWARDS else ScrollDirection.MOVING_DOWNWARDS
        // Callbacks fire only when the direction flips, not on every delta. The stored default is
        // MOVING_UPWARDS, so onScrollUp is not called on the first upward move.
        if (dir != previousScrollDirection.value) {
            previousScrollDirection.value = dir
            when (dir) {
                ScrollDirection.MOVING_UPWARDS -> onScrollUp?.invoke()
                ScrollDirection.MOVING_DOWNWARDS -> onScrollDown?.invoke()
                else -> {}
            }
        }
    }

    // Only the part of the delta that moved the header is consumed, so the rest goes on to the
    // scrolled content. In the example above, -300 - (-250) = -50 is consumed out of -100.
    val consumed = newOffset - oldOffset
    return Offset(0f, consumed)
}
