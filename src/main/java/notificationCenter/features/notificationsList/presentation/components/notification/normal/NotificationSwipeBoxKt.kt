/*
 * Wraps a notification card in a swipeable container with a delete action placed behind it. The
 * delete background measures its own width into deleteActionWidth, and that width drives the
 * action's fade-in as the card is dragged. The same width is also returned through onReachAnchor.
 * Taps on the card or its buttons reach onClick along with the item's index, and a tap on the
 * delete background calls onDelete with the model and the index.
 */
@file:JvmName("NotificationSwipeBoxKt")

package notificationCenter.features.notificationsList.presentation.components.notification.normal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import com.raltefen.kds.KdsTheme
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel
import com.selrinix.ui.swipeable.SwipeableBox
import notificationCenter.features.notificationsList.presentation.components.notification.common.SwipeDeleteBackground

@Composable
fun SwipeableNotificationBox(
    notificationUiModel: NotificationUiModel,
    index: Int,
    modifier: Modifier,
    onClick: (Any, Int?) -> Unit,
    onDelete: (NotificationUiModel, Int) -> Unit,
) {
    val swipeableCardBackgroundColor = KdsTheme.getColorScheme().swipeActions.delete.background
    // Stays 0 until the delete background is first measured, and while it is 0 the reveal alpha is
    // held at 0.
    val deleteActionWidth = remember {
        mutableFloatStateOf(0f)
    }
    // Keyed on the colour, so a new supplier lambda is made only when the theme colour changes.
    val swipeActionBackgroundSupplier = remember(swipeableCardBackgroundColor) {
        { swipeableCardBackgroundColor }
    }
    val swipeContentComposable: @Composable BoxScope.(offset: () -> Float) -> Unit = { offset ->
        val onSizeChanged = remember {
            { size: IntSize -> deleteActionWidth.floatValue = size.width.toFloat() }
        }
        val onDeleteClick = remember(onDelete, notificationUiModel, index) {
            { onDelete(notificationUiModel, index) }
        }
        // Reveals the delete action as the card is swiped away
        val revealLayer = remember<GraphicsLayerScope.() -> Unit>(offset) {
            {
                val width = deleteActionWidth.floatValue
                // Worked example: with width 200, an offset of -100 gives alpha 0.5, -300 clamps
                // to 1, and any positive offset clamps to 0. Reading offset() inside the layer
                // block means swipe movement only re-runs this block and does not recompose.
                alpha = if (width > 0f) (-offset() / width).coerceIn(0f, 1f) else 0f
            }
        }
        SwipeDeleteBackground(
            modifier = Modifier
                .onSizeChanged(onSizeChanged)
                .align(Alignment.CenterEnd)
                .clickable(onClick = onDeleteClick)
                .graphicsLayer(revealLayer),
        )
    }
    // A card tap passes the model itself as the first argument, and an action tap passes the
    // action, so onClick must handle both kinds.
    val cardContentComposable: @Composable () -> Unit = {
        SwipeableNotification(
            notificationUiModel = notificationUiModel,
            onCardClick = { onClick(notificationUiModel, index) },
            onActionClick = { action -> onClick(action, index) },
        )
    }
    val onCardClick = remember(onDelete, notificationUiModel, index) {
        { onDelete(notificationUiModel, index) }
    }
    // Reads the measured width when it is called, so the caller always gets the latest size and
    // not the value from composition.
    val onReachAnchor = remember {
        { deleteActionWidth.floatValue }
    }
    SwipeableBox(
        modifier,
        swipeActionBackgroundSupplier,
        swipeContentComposable,
        cardContentComposable,
        onCardClick,
        0f,
        0f,
        false,
        onReachAnchor,
    )
}
