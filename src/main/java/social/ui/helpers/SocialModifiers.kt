@file:JvmName("SocialModifiers")

package social.ui.helpers

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import renlaFen.presentation.components.common.ThunkFunction0
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.combinedClickableWithDelay
import gr.valdelor.sportsbook.foryou.ui.ForYouActionDispatcher
import androidx.compose.ui.unit.dp

fun Modifier.clearFocusOnTap(focusManager: FocusManager): Modifier =
    this.pointerInput(Unit) {
        detectTapGestures(onTap = ForYouActionDispatcher(focusManager, 20))
    }

fun Modifier.clickableWithOptionalAction(onClick: () -> Unit, onLongClick: (() -> Unit)?): Modifier {
    val longClick: (() -> Unit)?
    val hasAction: Boolean
    // hasLongClickAction follows only whether a long-click handler was given.
    if (onLongClick != null) {
        longClick = onLongClick
        hasAction = true
    } else {
        longClick = null
        hasAction = false
    }
    return combinedClickableWithDelay(
        modifier = this,
        onClick = onClick,
        onLongClick = ThunkFunction0(11, longClick),
        hasLongClickAction = hasAction
    )
}

/**
 * Composable because it reads the theme background colour.
 */
@Composable
fun Modifier.socialPageModifier(): Modifier {
    // Caps the width at Dimens.maxWidth, then fills up to that cap, so wide screens get a bounded
    // column with a plain rectangular background.
    return this.then(
        Modifier.widthIn(max = Dimens.maxWidth)
            .fillMaxWidth(1.0f)
            .background(color = KdsTheme.colorScheme.background().color, shape = RectangleShape)
    )
}
