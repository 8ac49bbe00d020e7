/*
 * These are Modifier extensions for social screens: clearing focus on tap, clicking with an
 * optional long press, and a page container with a capped width and a themed background.
 */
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
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.combinedClickableWithDelay
import androidx.compose.ui.unit.dp

/**
 * Keyed on Unit, so the tap detector keeps the focusManager it first captured even if a different
 * one is passed later.
 */
fun Modifier.clearFocusOnTap(focusManager: FocusManager): Modifier =
    this.pointerInput(Unit) {
        detectTapGestures(onTap = { focusManager.clearFocus() })
    }

fun Modifier.clickableWithOptionalAction(onClick: () -> Unit, onLongClick: (() -> Unit)?): Modifier {
    val longClick: (() -> Unit)?
    val hasAction: Boolean
    if (onLongClick != null) {
        longClick = onLongClick
        hasAction = true
    } else {
        longClick = null
        hasAction = false
    }
    // enabled is true only when onLongClick was given, and the long-click lambda passed here is
    // never null; without an action it does nothing.
    return combinedClickableWithDelay(
        onClick = onClick,
        onLongClick = { longClick?.invoke() },
        enabled = hasAction
    )
}

@Composable
fun Modifier.socialPageModifier(): Modifier {
    // widthIn comes before fillMaxWidth, so filling the width stops at the maximum.
    return this.then(
        Modifier.widthIn(max = Dimens.maxWidth.dp)
            .fillMaxWidth(1.0f)
            .background(color = KdsTheme.colorScheme.background.layout, shape = RectangleShape)
    )
}
