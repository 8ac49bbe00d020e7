package com.selrinix.ui.bottomsheet

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.animation.core.tween
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.ThemeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A Composable function that displays a Raltefen-themed bottom sheet inside a dialog window.
 *
 * @param type The style of the bottom sheet, defining its appearance and content.
 * @param isExpanded Whether the bottom sheet should be shown.
 * @param onDismissRequest The callback to be invoked when the user requests to dismiss the bottom sheet.
 * @param content The main content of the bottom sheet.
 * @param modifier The [Modifier] to be applied to the container of the bottom sheet.
 * @param showDragHandle When true the sheet wraps its content height, otherwise it takes its full height. Defaults to `true`.
 * @param isDismissible First flag of the dialog properties. Defaults to `true`.
 * @param skipPartialExpansion Second flag of the dialog properties; also enables dragging the sheet. Defaults to `true`.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun RaltefenBottomSheet(
    type: BottomSheetStyle,
    isExpanded: Boolean,
    onDismissRequest: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    showDragHandle: Boolean = true,
    isDismissible: Boolean = true,
    skipPartialExpansion: Boolean = true,
) {
    val sheetState = rememberSheetState(onDismissRequest)

    // Keyed on isExpanded, so only a change in the flag shows or hides the sheet, and a
    // recomposition alone never does.
    LaunchedEffect(isExpanded) {
        if (isExpanded) sheetState.show() else sheetState.hide()
    }

    // The dialog stays in composition for as long as the sheet state reports it visible, not just
    // while isExpanded is true.
    if (sheetState.isVisible) {
        BottomSheetDialog(
            onDismissRequest = { sheetState.requestDismiss() },
            properties = ModalBottomSheetProperties(isDismissible, skipPartialExpansion),
        ) {
            Box(modifier = modifier) {
                ModalBottomSheetContent(
                    type = type,
                    isExpanded = skipPartialExpansion,
                    state = sheetState,
                    showDragHandle = showDragHandle,
                    content = content,
                )
            }
        }
    }
}

/**
 * A Composable function that displays a bottom sheet dialog.
 *
 * This function creates and manages a dialog window specifically styled as a bottom sheet.
 * It uses a [BottomSheetHost] to handle the dialog's window, content, and dismissal.
 *
 * @param onDismissRequest Callback to be invoked when the user requests to dismiss the bottom sheet.
 * @param properties The [ModalBottomSheetProperties] properties of the dialog.
 * @param content The composable content to be displayed within the bottom sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BottomSheetDialog(
    onDismissRequest: () -> Unit,
    properties: ModalBottomSheetProperties,
    content: @Composable () -> Unit,
) {
    val view = LocalView.current
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val composition = rememberCompositionContext()
    val currentContent by rememberUpdatedState(content)
    val isDark = ThemeUtils.isDarkTheme()

    // The host is recreated only when the view or density changes. Other values captured here are
    // passed on later through updateParameters.
    val dialogHost = remember(view, density) {
        BottomSheetHost(
            onDismissRequest = onDismissRequest,
            properties = properties,
            composeView = view,
            layoutDirection = layoutDirection,
            density = density,
            isDark = isDark,
        ).apply {
            // The dialog content is composed with this composition context and reads content
            // through rememberUpdatedState. It therefore tracks new content without the host being
            // rebuilt.
            dialogLayout.setContent(composition) {
                currentContent()
            }
        }
    }

    // The host is shown once per instance. On disposal it is dismissed before its composition is
    // disposed.
    DisposableEffect(dialogHost) {
        dialogHost.show()
        onDispose {
            dialogHost.dismiss()
            dialogHost.disposeComposition()
        }
    }

    // Runs after every successful recomposition, so the host always holds the latest dismiss
    // callback, properties and layout direction.
    SideEffect {
        dialogHost.updateParameters(onDismissRequest, properties, layoutDirection)
    }
}

/**
 * A Composable function that displays a divider based on the given [BottomSheetStyle].
 *
 * If the style is [BottomSheetStyle.Empty], a padded [BottomSheetFrame] is displayed.
 * For all other styles nothing is displayed.
 *
 * @param style The [BottomSheetStyle] determining the appearance of the divider.
 */
@Composable
internal fun BottomSheetDivider(
    style: BottomSheetStyle,
) {
    when (style) {
        is BottomSheetStyle.Empty -> BottomSheetFrame(
            modifier = Modifier.padding(
                horizontal = KdsTheme.spacing.spacing025,
                vertical = KdsTheme.spacing.spacing0125,
            ),
        )

        else -> {
            // No divider for other styles
        }
    }
}

/**
 * A Composable function that displays the title of the bottom sheet based on its configurable style.
 *
 * This function renders the title only if the provided [style] is of type [BottomSheetConfig].
 * It uses the [BottomSheetItem] composable to display the title text together with the rest
 * of the configuration. For other styles nothing is displayed.
 *
 * @param style The [BottomSheetStyle] determining the appearance of the title.
 */
@Composable
internal fun BottomSheetTitle(
    style: BottomSheetStyle,
) {
    when (style) {
        is BottomSheetConfig -> BottomSheetItem(
            modifier = Modifier
                .padding(horizontal = KdsTheme.spacing.spacing025)
                .padding(top = KdsTheme.spacing.spacing025, bottom = KdsTheme.spacing.spacing05),
            title = style.title,
            description = style.description,
            startContent = style.startContent,
            endContent = style.endContent,
            labels = style.labels,
            textAlign = style.textAlign,
            textType = style.textType,
        )

        else -> {
            // No title for other styles
        }
    }
}

/**
 * Internal Composable implementation of the bottom sheet rendering.
 *
 * Handles positioning at the bottom of the parent box, the slide animation, drag-to-dismiss,
 * background styling and the header, title, content and divider of the sheet.
 *
 * @param type The visual style of the bottom sheet.
 * @param isExpanded Whether the sheet can be dragged.
 * @param state Holds the sheet visibility.
 * @param showDragHandle When true the sheet wraps its content height, otherwise it takes its full height.
 * @param modifier Modifier applied to the sheet container.
 * @param windowInsets The insets applied as padding to the sheet.
 * @param content Main sheet content provided by the caller.
 */
@Composable
internal fun BoxScope.ModalBottomSheetContent(
    type: BottomSheetStyle,
    isExpanded: Boolean,
    state: SheetState,
    showDragHandle: Boolean,
    modifier: Modifier = Modifier,
    windowInsets: @Composable () -> WindowInsets = { WindowInsets.navigationBars },
    content: @Composable ColumnScope.() -> Unit,
) {
    val density = LocalDensity.current
    val screenHeight = LocalConfiguration.current.screenHeightDp.toFloat()
    // With heightFraction 0.5 on an 800 dp screen, the sheet is capped at 400 dp, and that value
    // in pixels is also the hidden offset.
    val sheetHeight = type.heightFraction * screenHeight
    val sheetHeightPx = with(density) { sheetHeight.dp.toPx() }
    val coroutineScope = rememberCoroutineScope()
    val sheetSize = remember { mutableStateOf(IntSize.Zero) }
    val isDragging = remember { mutableStateOf(false) }
    // The offset starts at sheetHeightPx, fully off-screen, so the first composition shows nothing
    // until the visibility effect animates it up to 0.
    val offset = remember { Animatable(sheetHeightPx) }
    val decay = rememberSplineBasedDecay<Float>()
    val mutex = remember { MutatorMutex() }

    LaunchedEffect(state.isVisible) {
        if (state.isVisible) offset.animateTo(0f) else offset.animateTo(sheetHeightPx)
    }

    val draggableState = rememberDraggableState { delta ->
        coroutineScope.launch {
            // Each drag delta is clamped to between 0 and sheetHeightPx, so the sheet can never be
            // pulled above its open position or past its fully hidden offset.
            offset.snapTo((offset.value + delta).coerceIn(0f, sheetHeightPx))
        }
    }

    // Settles the sheet after a drag: either slides it out and dismisses it, or back to fully open
    val settle: CoroutineScope.(Float) -> Unit = { velocity ->
        launch {
            // Running settle under the mutex means a second fling cancels the settle animation
            // already running instead of fighting it over the same Animatable.
            mutex.mutate {
                val target = decay.calculateTargetValue(offset.value, velocity)
                // The midpoint test compares the decayed landing offset with half of the last
                // measured sheet height, not half of sheetHeightPx, so a short wrap-content sheet
                // dismisses after a shorter fling. A sheet 600 px tall dismisses when the
                // projected offset passes 300 px.
                if (target > sheetSize.value.height / 2f) {
                    offset.animateTo(sheetHeightPx, initialVelocity = velocity)
                    // Dismissal is requested only after the slide-out animation completes, so the
                    // sheet leaves the screen before the caller reacts.
                    state.requestDismiss()
                } else {
                    offset.animateTo(0f, initialVelocity = velocity)
                }
            }
        }
    }

    // The sheet leaves composition once the offset reaches sheetHeightPx. A hide therefore
    // finishes its slide-out before the content disappears.
    if (offset.value < sheetHeightPx) {
        val sheetModifier = modifier
            .align(Alignment.BottomCenter)
            .graphicsLayer { translationY = offset.value }
            .fillMaxWidth()
            .heightIn(max = sheetHeight.dp)
            .then(if (showDragHandle) Modifier.wrapContentHeight() else Modifier.height(sheetHeight.dp))
            .windowInsetsPadding(windowInsets())
            .background(type.backgroundColor, type.shape)
            .clip(type.shape)
            .onSizeChanged { size ->
                if (!isDragging.value) sheetSize.value = size
            }
            .then(
                if (isExpanded) {
                    Modifier.draggable(
                        state = draggableState,
                        orientation = Orientation.Vertical,
                        onDragStarted = { isDragging.value = true },
                        onDragStopped = { velocity ->
                            isDragging.value = false
                            settle(velocity)
                        },
                    )
                } else {
                    Modifier
                },
            )
            .then(if (!isDragging.value) Modifier.animateContentSize(tween(220)) else Modifier)

        Column(modifier = sheetModifier) {
            // Keying on showDragHandle throws away the state remembered inside the sheet body
            // whenever the height mode switches.
            key(showDragHandle) {
                type.header?.let { header ->
                    Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                        header()
                    }
                }

                // Custom styles supply their own title composable. All other styles go through
                // BottomSheetTitle, which draws only for BottomSheetConfig.
                if (type is BottomSheetStyle.Custom) {
                    type.titleContent()
                } else {
                    BottomSheetTitle(type)
                }

                content()

                BottomSheetDivider(type)
            }
        }
    }
}
