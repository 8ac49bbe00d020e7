/*
 * Renders the collapsed betslip's floating feedback message. FeedbackMessage feeds the optional
 * message into an animated slot and, for a non-null message, binds onDismiss to that message
 * before passing it to MessageContent. MessageContent maps the message fields onto a collapsed
 * FloatingMessageValue spaced from the theme. A null message leaves the slot empty, so clearing it
 * animates the old message out.
 */
@file:JvmName("CollapsedBetslipComposables")

package gr.valdelor.sportsbook.betslip.ui.collapsed

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import com.raltefen.kds.KdsTheme
import com.selrinix.android_utils.isBatterySaverActive
import com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessage
import com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessageValue
import common.helpers.analytics.betanoJackpots.JackpotsSwitchLambda
import common.multiplefactorauth.twofactorauth.IndexedMapper

// Shows the feedback message of the collapsed betslip, animating between messages.
@Composable
fun FeedbackMessage(message: FloatingMessage?, onDismiss: (FloatingMessage) -> Unit, modifier: Modifier? = null) {
    // The context keys the remembered battery saver check, so the check reruns only when the
    // context changes, not when the saver is toggled later.
    val context = LocalContext.current
    // The transition depends on whether battery saver is active.
    val batterySaverActive = remember(context) { isBatterySaverActive(context) }
    // Each new message becomes the target state; content fills the width and is pinned to the
    // bottom center while messages swap.
    AnimatedContent(
        targetState = message,
        transitionSpec = remember(batterySaverActive) { JackpotsSwitchLambda(batterySaverActive, 2) },
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter,
        label = "collapsedBetslipFeedbackMessage",
        contentKey = remember { IndexedMapper(3) },
    ) { targetState ->
        targetState?.let { current ->
            MessageContent(message = current, onClick = remember(onDismiss, current) { { onDismiss(current) } })
        }
    }
}

/**
 * Draws one non-null message in collapsed form, at most two lines, with only the top corners
 * rounded.
 */
@Composable
internal fun MessageContent(message: FloatingMessage, onClick: () -> Unit, modifier: Modifier? = null) {
    // Used twice, as outer vertical padding and added to the inner bottom padding; bottom spacing
    // 8 plus extra 4 gives 12 outside and a bottom inner padding of the vertical padding plus 12.
    val bottomOffset = KdsTheme.semanticsLocal.bottomSpacing + KdsTheme.semanticsLocal.bottomExtraSpacing
    // onDismiss stays null for non-dismissable messages, so onClick is then never offered.
    FloatingMessageValue(
        text = AnnotatedString(message.text.resolveComposable()),
        type = message.type,
        modifier = Modifier
            .padding(vertical = bottomOffset),
        countdown = message.countdown,
        title = message.title?.resolveComposable(),
        isExpandable = message.isExpandable,
        primaryAction = message.primaryAction,
        onDismiss = if (message.isDismissable) { onClick } else null,
        isCollapsed = true,
        maxLines = 2,
        shape = RoundedCornerShape(
            topEnd = KdsTheme.componentSemantics.cornerRadius, topStart = KdsTheme.componentSemantics.cornerRadius,
        ),
        withContentPadding = PaddingValues(
            start = KdsTheme.semanticsLocal.horizontalPadding,
            top = KdsTheme.semanticsLocal.verticalPadding,
            end = KdsTheme.semanticsLocal.horizontalPadding,
            bottom = KdsTheme.semanticsLocal.verticalPadding + bottomOffset,
        ),
    )
}
