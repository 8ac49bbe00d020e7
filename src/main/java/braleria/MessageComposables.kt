/*
 * Draws chat messages as rounded bubbles. MessageContent chooses background and border colours
 * from ownership, message type, VIP sender and quoting state, and decides whether long press is
 * allowed. It then hands a header, a body and a footer to MessageBubble, which stacks them in a
 * padded column. The body comes from MessageItem, which renders a bet share, an event, a text or a
 * deleted placeholder. For a non-quoted message with a replyTo, MessageItem calls MessageContent
 * again with isQuoted true, so the replied-to message appears nested one level deep.
 * SharedBetCopyBanner is a separate row holding a copied-count badge and an optional copy button.
 */
package braleria

import ag.obraria.virtualstadium.datasdk.model.Bet
import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.datasdk.model.MessageStatus
import ag.obraria.virtualstadium.datasdk.model.MessageTag
import ag.obraria.virtualstadium.datasdk.model.MessageType
import ag.obraria.virtualstadium.datasdk.model.Reaction
import ag.obraria.virtualstadium.datasdk.network.models.UserType
import ag.obraria.virtualstadium.braleria.settings.LocalUISettings
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import common.LocalChatAnalytics
import common.drawOneSideBorder
import mappers.toUiBetModel

/**
 * Shell shared by every bubble: it owns the shape, fill, border and long-press handling, while
 * callers supply the inner slots; the header slot is optional and the content and footer slots are
 * always drawn.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MessageBubble(
    modifier: Modifier,
    message: Message,
    backgroundColor: Color,
    border: BorderStroke,
    isClickable: Boolean,
    isReplyPreview: Boolean,
    onLongClick: (Message) -> Unit,
    header: (@Composable () -> Unit)?,
    content: @Composable () -> Unit,
    footer: @Composable () -> Unit,
) {
    // Reply previews use tighter corners and a border line on one side
    val shape = RoundedCornerShape(if (isReplyPreview) 8.dp else 16.dp)
    // Clip comes after background and border, so the outline is drawn in full and everything
    // chained later, such as the click ripple and the one-side border, is cut to the rounded
    // shape.
    var bubbleModifier = modifier
        .background(backgroundColor, shape)
        .border(border.width, border.brush, shape)
        .clip(shape)
    if (isClickable) {
        // Taps are handled but do nothing; only a long press reports the bubble's message, and
        // when isClickable is false no pointer handling is attached at all.
        bubbleModifier = bubbleModifier.combinedClickable(
            onLongClick = { onLongClick(message) },
            onClick = {},
        )
    }
    if (isReplyPreview) {
        // The one-side border uses a rectangular shape, but the earlier clip still rounds it to
        // the bubble's 8dp corners.
        val borderColor = LocalUISettings.current.colors.replyPreviewBorder
        bubbleModifier = bubbleModifier.then(
            Modifier.drawOneSideBorder(shape = RectangleShape, color = borderColor)
        )
    }
    Box(modifier = bubbleModifier, contentAlignment = Alignment.TopStart) {
        // No bottom padding is set here, so the space under the footer is whatever the footer
        // itself draws.
        Column(
            modifier = Modifier.padding(start = 10.dp, top = 10.dp, end = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Without a header the 8dp spacer is skipped too, so content starts right at the 10dp
            // top padding.
            if (header != null) {
                header()
                Spacer(Modifier.height(8.dp))
            }
            content()
            Spacer(Modifier.height(8.dp))
            footer()
        }
    }
}

/**
 * Shows how often a shared bet was copied, next to a button that copies it.
 */
@Composable
fun SharedBetCopyBanner(
    modifier: Modifier,
    message: Message,
    isOwnMessage: Boolean,
    onClick: (() -> Unit)?,
) {
    val colors = LocalUISettings.current.colors
    val buttonColors = colors.outlinedButton
    val copiedCount = message.copiedCount
    val count = copiedCount?.toIntOrNull()
    // && binds tighter than ||, so the row appears when copiedCount is present and not the number
    // 0, or whenever the message is someone else's. For example, an own message with "0" or with
    // null renders nothing, while another user's message with null still gets a row with a spacer
    // and the optional button.
    if (copiedCount != null && (count == null || count != 0) || !isOwnMessage) {
        Row(
            modifier = modifier.height(32.dp),
            horizontalArrangement = Arrangement.Absolute.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            var labelModifier: Modifier = Modifier
            if (isOwnMessage) {
                // On own messages the badge stretches to fill the row's width.
                labelModifier = labelModifier.fillMaxWidth()
            }
            if (copiedCount != null && (count == null || count != 0)) {
                // A present value that does not parse as an integer still passes the check, and
                // the count shown for it is 0.
                Text(
                    text = stringResource(R.string.shared_bets_copied, count ?: 0),
                    modifier = labelModifier
                        .background(
                            if (isOwnMessage) colors.ownCopiedBadgeBackground else colors.copiedBadgeBackground,
                            RoundedCornerShape(8.dp),
                        )
                        .padding(horizontal = 8.dp),
                    color = if (isOwnMessage) colors.ownCopiedBadgeText else colors.copiedBadgeText,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelLarge,
                )
            } else {
                // A fixed-width placeholder stands in for the badge when there is no count to
                // show.
                Spacer(labelModifier.width(30.dp))
            }
            // The copy button is only drawn when a handler is given, so the row can hold just a
            // badge.
            if (onClick != null) {
                ChatButton(
                    onClick = onClick,
                    text = stringResource(R.string.shared_bets_copy_a_bet),
                    border = BorderStroke(1.dp, buttonColors.border),
                    shape = RoundedCornerShape(8.dp),
                    icon = { CopyBetIcon(colors) },
                    contentPadding = PaddingValues(start = 8.dp, top = 6.dp, end = 16.dp, bottom = 6.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.Transparent,
                        contentColor = buttonColors.content,
                    ),
                )
            }
        }
    }
}

/**
 * Works out the styling and interaction for one message and fills MessageBubble's slots with
 * MessageHeader, MessageItem and MessageFooter.
 */
@Composable
fun MessageContent(
    modifier: Modifier = Modifier,
    message: Message,
    showReactionBar: Boolean = false,
    isQuoted: Boolean = false,
    showReplyTo: Boolean = true,
    onLongPress: (() -> Unit)? = null,
    onReactionClick: ((Message, Reaction) -> Unit)? = null,
    onBetClick: ((Message, Bet) -> Unit)? = null,
    scrollable: Boolean = false,
    isReplyPreview: Boolean = false,
    isPreview: Boolean = false,
    showSenderBadge: Boolean? = false,
    onMentionClick: ((String) -> Unit)? = null,
    onLinkClick: ((MessageTag) -> Unit)? = null,
) {
    val colors = LocalUISettings.current.colors
    val analytics = LocalChatAnalytics.current
    val sender = message.sender
    val messageType = message.type
    val senderIsVip = sender.type == UserType.VIP
    val isMine = message.isMine

    // Branch order matters. Ownership wins over EVENT and VIP, so an own event message takes the
    // own colour. The reply-preview colour only applies to messages that are not own, not events
    // and not from a VIP, and it ignores isQuoted.
    val backgroundColor = when {
        isMine -> if (isQuoted) colors.ownQuotedBackground else colors.ownBackground
        messageType == MessageType.EVENT -> MaterialTheme.colorScheme.background
        senderIsVip -> if (isQuoted) colors.vipQuotedBackground else colors.vipBackground
        isReplyPreview -> colors.replyPreviewBackground
        else -> if (isQuoted) colors.quotedMessageBackground else colors.messageBackground
    }
    // Here EVENT is checked before ownership. An own event message therefore gets the own
    // background but a transparent border.
    val borderColor = when {
        messageType == MessageType.EVENT -> Color.Transparent
        isMine -> if (isQuoted) colors.ownQuotedBorder else colors.ownBorder
        senderIsVip -> if (isQuoted) colors.vipQuotedBorder else colors.vipBorder
        else -> if (isQuoted) colors.quotedMessageBorder else colors.messageBorder
    }

    // Quoted, reply-preview and preview bubbles, loading or deleted messages, and calls without a
    // handler all disable long press.
    val messageStatus = message.status
    // Long press is only offered on settled, regular messages
    val longPressEnabled = messageStatus != MessageStatus.LOADING &&
        !isQuoted &&
        messageStatus != MessageStatus.DELETED &&
        onLongPress != null &&
        !isReplyPreview &&
        !isPreview

    var scrollModifier: Modifier = Modifier
    if (scrollable) {
        // rememberScrollState keeps the scroll position across recompositions; without scrollable,
        // no scroll container is added.
        scrollModifier = scrollModifier.verticalScroll(rememberScrollState())
    }

    // Event messages get no header, which also drops the spacer MessageBubble would place after
    // it.
    val header: (@Composable () -> Unit)? = if (messageType != MessageType.EVENT) {
        {
            MessageHeader(
                message = message,
                isPreview = isPreview,
                isQuoted = isQuoted,
                isReplyPreview = isReplyPreview,
                showSenderBadge = showSenderBadge,
                onMentionClick = onMentionClick,
            )
        }
    } else {
        null
    }

    // onLongClick ignores the message MessageBubble passes back and calls onLongPress; isClickable
    // is already false when that handler is null.
    MessageBubble(
        modifier = modifier.then(scrollModifier),
        message = message,
        backgroundColor = backgroundColor,
        border = BorderStroke(1.dp, borderColor),
        isClickable = longPressEnabled,
        isReplyPreview = isReplyPreview,
        onLongClick = { onLongPress?.invoke() },
        header = header,
        content = {
            MessageItem(
                message = message,
                isQuoted = isQuoted,
                showReplyTo = showReplyTo,
                isMine = isMine,
                onBetClick = onBetClick,
                isPreview = isPreview,
                isReplyPreview = isReplyPreview,
                onMentionClick = onMentionClick,
                onLongPress = onLongPress,
                onLinkClick = onLinkClick,
            )
        },
        footer = {
            MessageFooter(
                isQuoted = isQuoted,
                message = message,
                onReactionClick = onReactionClick,
                analytics = analytics,
                showReactionBar = showReactionBar,
            )
        },
    )
}

/**
 * Renders the body of a message, then, if it has one, the message it replies to.
 */
@Composable
fun MessageItem(
    modifier: Modifier = Modifier,
    message: Message,
    isQuoted: Boolean,
    showReplyTo: Boolean,
    isMine: Boolean,
    onBetClick: ((Message, Bet) -> Unit)?,
    isPreview: Boolean,
    isReplyPreview: Boolean,
    onMentionClick: ((String) -> Unit)?,
    onLongPress: (() -> Unit)?,
    onLinkClick: ((MessageTag) -> Unit)?,
) {
    val analytics = LocalChatAnalytics.current
    // A bet share with no sharedBet draws no body, though its reply can still follow below.
    if (message.type == MessageType.BET_SHARE) {
        val bet = message.sharedBet
        if (bet != null) {
            val uiBet = toUiBetModel(
                bet,
                LocalUISettings.current.betSettings.oddsFormat,
                stringResource(R.string.bet_vs),
            )
            // Quoted bet shares are not clickable
            val onBetShareClick: (() -> Unit)? = if (onBetClick != null && !isQuoted) {
                // Keyed on its inputs, the click lambda is only rebuilt when one of them changes,
                // rather than on every recomposition.
                remember(onBetClick, message, bet, analytics) {
                    { onBetClick(message, bet) }
                }
            } else {
                null
            }
            // The display mode follows isQuoted, in step with the click handler above, which is
            // null for quoted shares.
            val displayMode = if (isQuoted) BetShareDisplayMode.InQuotedMessage else BetShareDisplayMode.InChatMessage
            BetShareMessage(
                message,
                uiBet,
                isMine,
                onBetShareClick,
                displayMode,
                isReplyPreview,
                isPreview,
                onLongPress,
                onLinkClick,
            )
        }
    } else {
        // Non-bet messages are chosen by status first, so a deleted event shows the deleted
        // placeholder rather than the event.
        when (message.status) {
            MessageStatus.VALID, MessageStatus.LOADING -> {
                when (message.type) {
                    // Events span the full width; text and deleted bodies keep a 26dp gap on the
                    // right.
                    MessageType.EVENT -> EventMessage(message)
                    else -> TextMessage(
                        Modifier.padding(end = 26.dp).fillMaxWidth(),
                        message,
                        isPreview,
                        isReplyPreview,
                        onLongPress,
                        onLinkClick,
                    )
                }
            }
            MessageStatus.DELETED -> DeletedMessage(Modifier.padding(end = 26.dp).fillMaxWidth())
        }
    }

    // The nested MessageContent is called with isQuoted true, so its own MessageItem skips this
    // block and nesting never goes deeper than one level.
    if (showReplyTo && !isQuoted) {
        message.replyTo?.let { replyTo ->
            Spacer(Modifier.height(8.dp))
            // Only the mention handler is passed on; the quoted bubble gets no long-press,
            // reaction, bet or link handlers, so it is display-only apart from mentions.
            MessageContent(
                modifier = Modifier.fillMaxWidth(),
                message = replyTo,
                isQuoted = true,
                onMentionClick = onMentionClick,
            )
            // The spacers sit inside the let, so a message without a reply gets no extra gap.
            Spacer(Modifier.height(8.dp))
        }
    }
}
