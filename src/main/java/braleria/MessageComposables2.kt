/*
 * Renders chat message bodies in Jetpack Compose: a placeholder for deleted messages, a shared-bet
 * message, an event message with an icon and a translated title, and a notice for reported
 * messages. SharedBetMessage stacks its text, a bet card and an optional copy banner, and hands
 * the text part to MessageContent. MessageContent picks the style, colour and long-press handler
 * before delegating to MessageText. Colours, typography and custom icons come from
 * UISettingsProvider.current and MaterialTheme, so these functions need a composition where both
 * are available. No state is remembered; each recomposition derives its output from the parameters
 * and the current settings.
 */
@file:JvmName("MessageComposables2")

package braleria

import ag.obraria.virtualstadium.datasdk.model.EventIcon
import ag.obraria.virtualstadium.datasdk.model.Message2
import ag.obraria.virtualstadium.datasdk.model.MessageStatus
import ag.obraria.virtualstadium.datasdk.model.Sport
import obraria.virtualstadium.braleria.designsystem.color.EventMessageColorPalette
import ag.obraria.virtualstadium.braleria.model.UiBetData
import ag.obraria.virtualstadium.braleria.settings.UISettingsProvider
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import app.compose.holders.buildEventContent
import brameVia.SportTranslations
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color

// Заглушка вместо текста удалённого сообщения.
@Composable
fun DeletedMessageText(modifier: Modifier) {
    // The caller's modifier goes straight to the Text, so the call site sets width and padding;
    // SharedBetMessage, for example, passes fillMaxWidth with 26.dp end padding.
    Text(
        text = stringResource(R.string.message_has_been_deleted),
        modifier = modifier,
        color = UISettingsProvider.current.themeSettings.noticeText,
        style = MaterialTheme.typography.l
    )
}

// Сообщение с расшаренной ставкой: текст, карточка ставки и кнопка копирования.
@Composable
fun SharedBetMessage(
    message: Message2,
    sharedBet: UiBetData,
    copyEnabled: Boolean,
    onCopy: (() -> Unit)?,
    betSlipLocation: BetSlipLocation,
    showSubscribe: Boolean = false,
    isHighlighted: Boolean = false,
    onSubscribe: () -> Unit = {},
    onLongClick: ((Boolean) -> Unit)? = null,
) {
    // Children stack in a fixed order: the text or deleted placeholder, then the bet card, then
    // the copy banner. The bet card is drawn even for a deleted message, and clearPadding is the
    // inverse of message.showBetStake.
    Column(modifier = Modifier.Companion.fillMaxWidth()) {
        // Контентная часть сообщения показывается над карточкой ставки.
        if (message.status == MessageStatus.DELETED) {
            // A deleted message shows only the placeholder, and MessageContent is skipped, so the
            // highlight, subscribe and long-press parameters have no effect in this branch.
            DeletedMessageText(
                modifier = Modifier.Companion
                    .fillMaxWidth()
                    .padding(end = 26.dp)
            )
            // This 8.dp gap separates the placeholder from the bet card below it.
            Spacer(Modifier.Companion.height(8.dp))
        } else {
            // Null, empty or whitespace-only content renders nothing, including the spacer after
            // it, so the bet card then sits at the top of the column with no gap. For example,
            // content "  " fails isNotBlank, takeIf yields null and let is skipped.
            message.content?.takeIf { it.isNotBlank() }?.let {
                MessageContent(
                    modifier = Modifier.Companion
                        .padding(end = 26.dp)
                        .fillMaxWidth(),
                    message = message,
                    isHighlighted = isHighlighted,
                    showSubscribe = showSubscribe,
                    onSubscribe = onSubscribe,
                    onLongClick = onLongClick,
                )
                Spacer(Modifier.Companion.height(8.dp))
            }
        }

        // Сама карточка ставки рендерится через общий BetSlip-композинг.
        BetCard(
            modifier = Modifier.Companion.fillMaxWidth(),
            clearPadding = !message.showBetStake,
            betData = sharedBet,
            betSlipLocation = betSlipLocation
        )

        // Кнопка копирования показывается, только если передан onCopy.
        if (onCopy != null) {
            // Spacers above and below give the banner 8.dp from the card and 8.dp from whatever
            // follows the column.
            Spacer(Modifier.Companion.height(8.dp))
            // onCopy is known to be non-null inside this branch, so it can be passed to a non-null
            // parameter.
            SharedBetCopyBanner(
                modifier = Modifier.Companion.fillMaxWidth(),
                message = message,
                copyEnabled = copyEnabled,
                onCopy = onCopy
            )
            Spacer(Modifier.Companion.height(8.dp))
        }
    }
}

/**
 * The default colorPalette is read from the theme settings where the call is made, so callers can
 * pass their own palette to override the event colours. sportTranslations defaults to
 * SportTranslations itself.
 */
@Composable
fun MessageEventBody(
    message: Message2,
    sportTranslations: SportTranslations = SportTranslations,
    colorPalette: EventMessageColorPalette = UISettingsProvider.current.themeSettings.eventMessageColorPalette
) {
    val settings = UISettingsProvider.current
    val event = message.event
    // Для EventIcon.DEFAULT иконка выбирается по виду спорта.
    val iconRes = if (event == null) {
        null
    } else {
        // Specific event icons come from the theme's custom event icons. Any icon value not listed
        // here falls through to null, and then no icon is drawn. For example, TENNIS_GAME takes
        // tennisGameWonIcon.
        when (event.icon) {
            EventIcon.SOCCER_GOAL -> settings.customIcons.eventIcons.soccerGoalIcon
            EventIcon.SOCCER_YELLOW_CARD -> settings.customIcons.eventIcons.soccerYellowCardIcon
            EventIcon.SOCCER_YELLOW_RED_CARD -> settings.customIcons.eventIcons.soccerYellowRedCardIcon
            EventIcon.SOCCER_RED_CARD -> settings.customIcons.eventIcons.soccerRedCardIcon
            EventIcon.SOCCER_CORNER -> settings.customIcons.eventIcons.soccerCornerIcon
            EventIcon.SOCCER_FREE_KICK -> settings.customIcons.eventIcons.soccerFreeKickIcon
            EventIcon.SOCCER_PENALTY_SHOOTOUT -> settings.customIcons.eventIcons.soccerPenaltyShootoutIcon
            EventIcon.SOCCER_THROW_IN -> settings.customIcons.eventIcons.soccerThrowInIcon
            EventIcon.SOCCER_SHOT_ON_TARGET -> settings.customIcons.eventIcons.soccerShotOnTargetIcon
            EventIcon.SOCCER_OFFSIDE -> settings.customIcons.eventIcons.soccerOffsideIcon
            EventIcon.SOCCER_PENALTY_REWARDED -> settings.customIcons.eventIcons.soccerPenaltyKickIcon
            EventIcon.BASKETBALL_TIMEOUT_FIRST_QUARTER -> settings.customIcons.eventIcons.basketballTimeoutFirstQuarterIcon
            EventIcon.BASKETBALL_TIMEOUT_SECOND_QUARTER -> settings.customIcons.eventIcons.basketballTimeoutSecondQuarterIcon
            EventIcon.BASKETBALL_TIMEOUT_THIRD_QUARTER -> settings.customIcons.eventIcons.basketballTimeoutThirdQuarterIcon
            EventIcon.BASKETBALL_TIMEOUT_FOURTH_QUARTER -> settings.customIcons.eventIcons.basketballTimeoutFourthQuarterIcon
            EventIcon.BASKETBALL_TIMEOUT_OVERTIME -> settings.customIcons.eventIcons.basketballTimeoutOvertimeIcon
            EventIcon.BASKETBALL_PLAYER_DISQUALIFIED -> settings.customIcons.eventIcons.basketballPlayerDisqualifiedIcon
            EventIcon.BASKETBALL_1_POINT -> settings.customIcons.eventIcons.basketballFreeThrowIcon
            EventIcon.BASKETBALL_2_POINT -> settings.customIcons.eventIcons.basketballTwoPtScoredIcon
            EventIcon.BASKETBALL_3_POINT -> settings.customIcons.eventIcons.basketballThreePtScoredIcon
            EventIcon.TENNIS_1ST_SET_STARTED -> settings.customIcons.eventIcons.tennisFirstSetStartedIcon
            EventIcon.TENNIS_BREAK -> settings.customIcons.eventIcons.tennisBreakPointIcon
            EventIcon.TENNIS_GAME -> settings.customIcons.eventIcons.tennisGameWonIcon
            EventIcon.TENNIS_SET -> settings.customIcons.eventIcons.tennisSetPointIcon
            // DEFAULT uses the built-in sport drawables instead of theme icons, and only soccer
            // and basketball have one. A DEFAULT tennis event therefore gets null and shows no
            // icon.
            EventIcon.DEFAULT -> {
                when (event.sport) {
                    Sport.SOCCER -> R.drawable.icon_sport_soccer
                    Sport.BASKETBALL -> R.drawable.icon_sport_basketball
                    else -> null
                }
            }
            else -> null
        }
    }
    // Without a resource id the painter is null, and the circular icon box below is left out
    // entirely.
    val icon = iconRes?.let { painterResource(it) }

    Row(
        modifier = Modifier.Companion.fillMaxWidth(),
        verticalAlignment = Alignment.Companion.CenterVertically
    ) {
        // When there is no icon, the text column keeps its 10.dp start padding, so the title stays
        // inset from the row's edge.
        if (icon != null) {
            // The 32.dp circle holds a 20.dp icon, which leaves a 6.dp ring of background on each
            // side.
            Box(
                modifier = Modifier.Companion
                    .size(32.dp)
                    .background(Color(colorPalette.iconBgColor.toULong()), CircleShape),
                contentAlignment = Alignment.Companion.Center
            ) {
                Icon(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier.Companion.size(20.dp),
                    tint = Color(colorPalette.eventIconTintColor.toULong())
                )
            }
        }

        // The title falls back in order: the translation of translationKey, then event.title, then
        // an empty string. A null event therefore still renders an empty bold title.
        Column(
            modifier = Modifier.Companion.padding(start = 10.dp),
            verticalArrangement = Arrangement.Center
        ) {
            // Заголовок: перевод по ключу события, иначе его title.
            Text(
                text = event?.translationKey?.let { sportTranslations.translate(it) } ?: event?.title
                ?: "",
                style = MaterialTheme.typography.n,
                color = Color(colorPalette.messageEventTitleTextColor.toULong()),
                fontWeight = FontWeight.Bold
            )
            // The detail line appears only for a non-null event whose message is neither null nor
            // empty. buildEventContent receives that message, the event's boldEventInfoSection and
            // the palette's info colour.
            if (event != null && !event.message.isNullOrEmpty()) {
                // Остальная информация о событии отображается под заголовком.
                Text(
                    text = buildEventContent(
                        event.message.orEmpty(),
                        event.boldEventInfoSection,
                        Color(colorPalette.messageEventInfoTextColor.toULong())
                    ),
                    style = MaterialTheme.typography.l
                )
            }
        }
    }
}

// Текст сообщения: стиль, цвет и долгое нажатие зависят от выделения и подписки.
@Composable
fun MessageContent(
    modifier: Modifier,
    message: Message2,
    isHighlighted: Boolean,
    showSubscribe: Boolean,
    onSubscribe: () -> Unit,
    onLongClick: ((Boolean) -> Unit)? = null,
) {
    val typography =
        if (isHighlighted) MaterialTheme.typography.l else MaterialTheme.typography.k
    // Long-press is turned off for highlighted messages and for messages that offer a
    // subscription. For example, isHighlighted=false with showSubscribe=true gives a null handler
    // even when onLongClick was supplied.
    val clickHandler = if (isHighlighted || showSubscribe) null else onLongClick
    // Only the subscribe state changes the text colour, to the accent colour; highlighting changes
    // the typography but not the colour.
    val textColor = if (showSubscribe) {
        UISettingsProvider.current.themeSettings.accentMessageText
    } else {
        UISettingsProvider.current.themeSettings.messageText
    }

    // onSubscribe is passed on whatever showSubscribe is; how it is used is left to MessageText.
    MessageText(
        modifier = modifier,
        textStyle = typography,
        message = message,
        onLongClick = clickHandler,
        onSubscribe = onSubscribe,
        textColor = textColor
    )
}

/**
 * Notice shown in place of a message the user has reported.
 */
@Composable
fun ReportedMessageNotice(modifier: Modifier = Modifier) {
    // A resource id from the theme's chat icons takes precedence. When reportedIcon is null, the
    // icon falls back to a vector from the material outlined icons package.
    val customIcon =
        UISettingsProvider.current.customIcons.chatIcons.reportedIcon
    val icon: ImageVector =
        customIcon?.let { resId -> ImageVector.vectorResource(resId) }
            ?: androidx.compose.material.icons.outlined.g.a()

    // The modifier parameter goes to the Text and not to this Row, so callers cannot size or place
    // the rounded background through it.
    Row(
        modifier = Modifier.Companion
            .background(
                UISettingsProvider.current.themeSettings.reportedMessageBackgroundColor,
                RoundedCornerShape(8.dp)
            )
            .padding(4.dp)
    ) {
        // The ColorFilter tints the icon with the theme's reported-icon colour, whichever vector
        // was chosen above.
        Image(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.Companion.size(16.dp),
            colorFilter = ColorFilter.tint(
                UISettingsProvider.current.themeSettings.reportedMessageIconColor
            )
        )
        Spacer(
            modifier = Modifier.Companion.size(4.dp)
        )
        Text(
            text = stringResource(R.string.message_has_been_reported),
            modifier = modifier,
            color = UISettingsProvider.current.themeSettings.reportedMessageTextColor,
            style = MaterialTheme.typography.l
        )
    }
}
