/*
 * Renders a content section as a padded vertical column: an optional uppercased heading, then one
 * row per item. renderSection sends each item either to renderClickableItem, a bordered tappable
 * card with a trailing chevron, or to renderItem, a plain row led by a circular icon. Both item
 * layouts share the same title-then-description stack. The optional onLinkClick callback is passed
 * down to every RichText description and, for cards, also fires on a tap of the whole card. All
 * sizes, colours and spacing come from KdsTheme.
 */
@file:JvmName("RiskLevelComposablesKt")

package common.services.responsible_gaming.risk_level.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource

import com.betano.sportsbook.R

import com.raltefen.kds.KdsTheme

import common.services.responsible_gaming.risk_level.model.ContentSection
import common.services.responsible_gaming.risk_level.model.ContentSectionItem
import common.services.responsible_gaming.risk_level.model.RgpaLink
import common.services.responsible_gaming.risk_level.model.RgpaSectionIcon

/**
 * Spacing between the heading and the items comes only from spacedBy on the column, so the
 * children carry no spacers of their own.
 */
@Composable
fun renderSection(
    section: ContentSection,
    onLinkClick: ((RgpaLink) -> Unit)?,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = KdsTheme.spacing.extraLarge),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.large),
        horizontalAlignment = Alignment.Start,
    ) {
        // An empty heading emits nothing, so spacedBy adds no leading gap before the first item.
        // An empty items list leaves only the heading, or nothing at all.
        if (section.heading.isNotEmpty()) {
            Text(
                text = section.heading.uppercase(),
                style = KdsTheme.textStyle.heading.medium,
                color = KdsTheme.colorScheme.text.primary.value,
            )
        }
        // Items that carry a link are shown as clickable cards
        section.items.forEach { item ->
            if (item.link != null) {
                // The link is already known to be non-null here, so the early return inside
                // renderClickableItem is not reached from this call.
                renderClickableItem(item = item, onLinkClick = onLinkClick)
            } else {
                // Link-less items still receive onLinkClick, so their RichText description gets
                // the same callback as the description inside a card.
                renderItem(item = item, onLinkClick = onLinkClick)
            }
        }
    }
}

/**
 * Top alignment keeps the icon level with the first line of text when the title or description
 * wraps.
 */
@Composable
fun renderItem(
    item: ContentSectionItem,
    onLinkClick: ((RgpaLink) -> Unit)?,
) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.large),
    ) {
        // For UNKNOWN this emits nothing, so the text column is the row's only child and spacedBy
        // inserts no gap before it.
        renderIcon(icon = item.icon)

        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            if (item.title.isNotEmpty()) {
                Text(
                    text = item.title,
                    style = KdsTheme.textStyle.body.medium,
                    color = KdsTheme.colorScheme.text.primary.value,
                )
                // The spacer is added only together with the title, so a description-only item
                // starts flush at the top.
                Spacer(modifier = Modifier.height(KdsTheme.spacing.extraSmall))
            }

            // takeIf turns an empty message into null, so let is skipped both for a missing
            // description and for one whose message is empty.
            item.description?.takeIf { it.message.isNotEmpty() }?.let { text ->
                RichText(
                    text = text,
                    textStyle = KdsTheme.textStyle.body.small,
                    color = KdsTheme.colorScheme.text.primary.value,
                    onLinkClick = onLinkClick,
                )
            }
        }
    }
}

/**
 * The when is used as a value with no else branch, so Kotlin forces it to cover every
 * RgpaSectionIcon case. A new case will not compile until it is mapped here, either to a drawable
 * or to null.
 */
@Composable
fun renderIcon(
    icon: RgpaSectionIcon,
) {
    // Unknown icons render nothing
    val drawableRes = when (icon) {
        RgpaSectionIcon.STOPWATCH -> R.drawable.ic_stopwatch_streamline
        RgpaSectionIcon.BILL -> R.drawable.ic_bill_streamline
        RgpaSectionIcon.CHART_GROWTH -> R.drawable.ic_chart_growth_streamline
        RgpaSectionIcon.CHART_MONITORING -> R.drawable.ic_chart_monitoring_streamline
        RgpaSectionIcon.HEART -> R.drawable.ic_heart_streamline
        RgpaSectionIcon.USER_WARNING -> R.drawable.ic_user_warning_streamline
        RgpaSectionIcon.CANDLESTICK_CHART -> R.drawable.ic_candlestick_chart_streamline
        RgpaSectionIcon.SLIDERS -> R.drawable.ic_sliders_streamline
        RgpaSectionIcon.WALLET -> R.drawable.ic_wallet_streamline
        RgpaSectionIcon.DICE -> R.drawable.ic_dice_streamline
        RgpaSectionIcon.CARD_BLOCKED -> R.drawable.ic_card_blocked_streamline
        RgpaSectionIcon.CASH_WITHDRAWAL -> R.drawable.ic_cash_withdrawal_streamline
        RgpaSectionIcon.CHART_ANALYTICS -> R.drawable.ic_chart_analytics_streamline
        RgpaSectionIcon.RANKING_STAR -> R.drawable.ic_ranking_star_streamline
        RgpaSectionIcon.CARD_REFRESH -> R.drawable.ic_card_refresh_streamline
        RgpaSectionIcon.MOON_STARS -> R.drawable.ic_moon_stars_streamline
        RgpaSectionIcon.USER_BOLT -> R.drawable.ic_user_bolt_streamline
        RgpaSectionIcon.BAR_CHART_UP -> R.drawable.ic_bar_chart_up_streamline
        RgpaSectionIcon.COINS_GROWTH -> R.drawable.ic_coins_growth_streamline
        RgpaSectionIcon.REPEAT -> R.drawable.ic_repeat_streamline
        RgpaSectionIcon.CALENDAR -> R.drawable.ic_calendar_streamline
        RgpaSectionIcon.PADLOCK_SQUARE -> R.drawable.ic_padlock_square_streamline
        RgpaSectionIcon.USER_CARD -> R.drawable.ic_user_card_streamline
        RgpaSectionIcon.ARROW_UP_SQUARE -> R.drawable.ic_arrow_up_square_streamline
        RgpaSectionIcon.DISABLE_BELL -> R.drawable.ic_disable_bell_streamline
        RgpaSectionIcon.USER_CHECK -> R.drawable.ic_user_check_streamline
        RgpaSectionIcon.SHIELD_PADLOCK -> R.drawable.ic_shield_padlock_streamline
        RgpaSectionIcon.SHIELD_ALERT -> R.drawable.ic_shield_alert_streamline
        RgpaSectionIcon.UNKNOWN -> null
    } ?: return

    // The circle is sized by textSemantics.large and the icon inside it by textSemantics.small,
    // and the Box centres one within the other.
    Box(
        modifier = Modifier
            .size(size = KdsTheme.textSemantics.large)
            .clip(shape = CircleShape)
            .background(KdsTheme.colorScheme.fill().secondary.base.value),
        contentAlignment = Alignment.Center,
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it and read only the text.
        Icon(
            modifier = Modifier.size(KdsTheme.textSemantics.small),
            painter = painterResource(id = drawableRes),
            contentDescription = null,
            tint = KdsTheme.colorScheme.icon.primary.value,
        )
    }
}

/**
 * The card is laid out like renderItem but without the leading icon. The whole card is the tap
 * target for item.link.
 */
@Composable
fun renderClickableItem(
    item: ContentSectionItem,
    onLinkClick: ((RgpaLink) -> Unit)?,
) {
    // If the item has no link, the function returns before emitting any layout.
    val link = item.link ?: return
    val cardShape = RoundedCornerShape(size = KdsTheme.componentSemantics.cornerRadius)
    val cardBorder = KdsTheme.colorScheme.border.subtle.value

    // Modifier order matters here. clip comes before border and clickable so the press ripple
    // stays inside the rounded shape, and padding comes after clickable so the padded area is part
    // of the tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape = cardShape)
            .border(
                width = KdsTheme.componentSemantics.borderWidth,
                color = cardBorder,
                shape = cardShape,
            )
            .clickable { onLinkClick?.invoke(link) }
            .padding(KdsTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.large),
    ) {
        // weight(1f) gives the text column all width not used by the chevron, which keeps the
        // chevron pinned to the right edge.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            if (item.title.isNotEmpty()) {
                Text(
                    text = item.title,
                    style = KdsTheme.textStyle.body.medium,
                    color = KdsTheme.colorScheme.text.primary.value,
                )
                Spacer(modifier = Modifier.height(KdsTheme.spacing.extraSmall))
            }

            item.description?.takeIf { it.message.isNotEmpty() }?.let { text ->
                RichText(
                    text = text,
                    textStyle = KdsTheme.textStyle.body.small,
                    color = KdsTheme.colorScheme.text.primary.value,
                    onLinkClick = onLinkClick,
                )
            }
        }

        // The chevron is drawn for every card regardless of content and is decorative, having no
        // content description.
        Icon(
            modifier = Modifier.size(KdsTheme.textSemantics.small),
            painter = painterResource(id = R.drawable.ic_prisma_chevron_right),
            contentDescription = null,
            tint = KdsTheme.colorScheme.icon.primary.value,
        )
    }
}
