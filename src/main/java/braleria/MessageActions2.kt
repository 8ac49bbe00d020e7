/*
 * Draws an overlay for one message: a row of supported reactions, the message itself, and a bottom
 * bar with report and reply buttons. After layout, the heights of the container, the bottom bar,
 * the reaction block and a trailing spacer are saved into remembered state. The next composition
 * uses them to compute a vertical offset for the content column. Every action, including a tap on
 * the background, calls hideOverlay before its own callback. ActionButton draws one icon-and-label
 * button of that bar.
 */
@file:JvmName("MessageActions2")

package braleria

import ag.obraria.virtualstadium.datasdk.model.Message2
import ag.obraria.virtualstadium.datasdk.model.MessageType
import ag.obraria.virtualstadium.datasdk.model.ReactionType
import ag.obraria.virtualstadium.braleria.settings.LocalUISettings
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Reply
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MessageActions(
    modifier: Modifier,
    message: Message2,
    isExpanded: Boolean,
    maxLines: Int,
    totalActionsRowHeight: Int,
    onMessageReactionClicked: (Message2, ReactionType) -> Unit,
    supportedReactions: List<ReactionType>,
    hideOverlay: () -> Unit,
    onReportClicked: () -> Unit,
    onReplyClicked: () -> Unit,
    isReplyVisible: Boolean,
    isReportButtonVisible: Boolean
) {
    // The user's own reactions, passed to every reaction item so it can mark which supported types
    // are already chosen.
    val selectedReactions = message.reactions.filter { it.isMySet }
    val uiSettings = LocalUISettings.current
    val density = LocalDensity.current
    // All measured heights start at 0 and are filled by onGloballyPositioned only after layout.
    // The first composition therefore computes the offset from zeros, and writing the state
    // triggers another pass with real values.
    var containerHeightPx by remember { mutableIntStateOf(0) }
    var topGradientHeightPx by remember { mutableIntStateOf(0) }
    var reactionsRowHeightPx by remember { mutableIntStateOf(0) }
    var bottomGradientHeightPx by remember { mutableIntStateOf(0) }

    // Height left above the actions row; the content is shifted so that it stays inside it
    val availableHeight = containerHeightPx - topGradientHeightPx
    // maxLines is compared with pixel heights here, so it acts as a pixel position. For example,
    // container 1000 and bar 200 give availableHeight 800. With maxLines 500 and
    // totalActionsRowHeight 200, 700 fits, so reactions are not hidden. With maxLines 700, 900
    // exceeds 800, so hideReactions is true.
    val hideReactions = (maxLines + totalActionsRowHeight) > availableHeight
    // True when the reaction block is taller than maxLines, so placing it above that position
    // would push it past the top.
    val reactionsAboveTop = (maxLines - reactionsRowHeightPx) < 0
    // Example: availableHeight 800, reaction block 300. If maxLines is 500 and nothing is hidden,
    // the offset is 500 - 300 = 200. If hidden with maxLines 700, totalActionsRowHeight 200 and
    // bottom spacer 60, the offset is 800 - 200 - 300 - 60 = 240.
    val bottomGradientOffset = if (hideReactions) {
        availableHeight - totalActionsRowHeight - reactionsRowHeightPx - bottomGradientHeightPx
    } else if (reactionsAboveTop) {
        0
    } else {
        maxLines - reactionsRowHeightPx
    }
    // The lambda form of offset reads the value during placement, so the column moves without
    // being measured again.
    val contentOffsetModifier = Modifier.offset {
        IntOffset(0, bottomGradientOffset)
    }

    Box(
        modifier
            .background(uiSettings.colors.cardSurface, RectangleShape)
            .clickable {
                // Tapping anywhere on the background that is not a button dismisses the overlay.
                hideOverlay()
            }
            .onGloballyPositioned {
                containerHeightPx = it.size.height
            }
    ) {
        Column(
            contentOffsetModifier
                .padding(horizontal = 8.dp)
        ) {
            if (reactionsAboveTop) {
                // Extra top gap only when the content is pinned at offset 0.
                Spacer(modifier = Modifier.size(8.dp))
            }
            Column(
                Modifier
                    .onGloballyPositioned {
                        // Measures the reaction row plus its 8dp spacer, the value used to lift
                        // the content above maxLines.
                        reactionsRowHeightPx = it.size.height
                    }
                    .align(Alignment.End)
            ) {
                FlowRow(
                    modifier = Modifier
                        .background(uiSettings.colors.reactionsBackground, RoundedCornerShape(25))
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)
                ) {
                    // Each reaction first closes the overlay, then reports the message and the
                    // chosen type.
                    supportedReactions.forEach {
                        SupportedReactionItem(
                            reactionType = it,
                            selectedReactions = selectedReactions,
                            onReactionClicked = {
                                hideOverlay()
                                onMessageReactionClicked(message, it)
                            }
                        )
                    }
                }
                Spacer(modifier = Modifier.size(8.dp))
            }
            MessageItem(
                message = message,
                isExpanded = isExpanded
            )

            if (hideReactions) {
                // The spacer and its height exist only while reactions are hidden. When it leaves
                // the layout, bottomGradientHeightPx keeps its last measured value.
                Spacer(Modifier
                    .size(24.dp)
                    .onGloballyPositioned {
                        bottomGradientHeightPx = it.size.height
                    })
            }
        }
        // With reply visible and the message being the user's own, no bar is drawn, and
        // topGradientHeightPx keeps whatever it last measured.
        if (!isReplyVisible || !message.isMy) {
            Row(
                Modifier
                    .onGloballyPositioned {
                        topGradientHeightPx = it.size.height
                    }
                    .align(Alignment.BottomCenter)
                    .background(uiSettings.colors.customViewBackground, RectangleShape),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Report is offered only for other users' non-event messages, and only when
                // isReportButtonVisible is true.
                if (!message.isMy && message.type != MessageType.EVENT && isReportButtonVisible) {
                    // Weight 1f splits the bar width equally among whichever buttons are present.
                    // If the report button is hidden and reply is visible, the bar has no buttons.
                    ActionButton(
                        modifier = Modifier.weight(1f),
                        icon = uiSettings.customization.customIcons.report?.let {
                            ImageVector.vectorResource(it)
                        } ?: androidx.compose.material.icons.outlined.g.a(),
                        title = R.string.report,
                        onClick = {
                            hideOverlay()
                            onReportClicked()
                        }
                    )
                }
                if (!isReplyVisible) {
                    // A configured custom reply icon resource replaces the mirrored material reply
                    // icon.
                    ActionButton(
                        modifier = Modifier.weight(1f),
                        icon = uiSettings.customization.customIcons.reply?.let {
                            ImageVector.vectorResource(it)
                        } ?: Icons.AutoMirrored.Filled.Reply,
                        title = R.string.reply,
                        onClick = {
                            hideOverlay()
                            onReplyClicked()
                        }
                    )
                }
            }
        }
    }
}

@Composable
fun ActionButton(modifier: Modifier, icon: ImageVector, @StringRes title: Int, onClick: () -> Unit) {
    // The ripple is unbounded with a 40dp radius, so press feedback can extend beyond the button's
    // padded bounds.
    Column(
        modifier = modifier
            .padding(vertical = 16.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false, radius = 40.dp),
                onClick = onClick
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // No content description because the label text below already names the action.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = LocalUISettings.current.colors.textPrimary
        )
        Text(
            text = stringResource(id = title),
            modifier = Modifier.padding(top = 8.dp),
            color = LocalUISettings.current.colors.textPrimary
        )
    }
}
