/*
 * Renders two optional parts of the pre-event header: a tappable booster badge and an info-style
 * overtime warning. Each composable emits nothing when its enabled flag is false, so callers can
 * place both unconditionally. The booster badge checks a feature flag at composition time and
 * shows either a shared market offer label or a locally drawn badge; both routes send taps to the
 * same onClick. All colours, sizes and spacing come from KdsTheme tokens.
 */
package gr.valdelor.sportsbook.ui.composables.preevent.header

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.market.offers.RenbeTo
import com.selrinix.sportsbook.market.offers.MarketOfferLabel
import melveNo.presentation.MarketOfferConstants
import renlaFen.presentation.MarketOfferLabelFlag

/**
 * Overrides only the font size of the body.small style for the booster badge label; the other
 * style attributes are kept through copy.
 */
private val bannerFontSize = 9.sp

@Composable
fun BoosterBadge(
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {

    // Returning early emits no node at all, so the caller's modifier has no effect while the badge
    // is disabled.
    if (enabled.not()) return

    // The flag is read on every composition; while it is on, the shared label replaces the whole
    // custom badge, and the pre_event_booster_badge test tag is not applied.
    if (MarketOfferLabelFlag.isEnabled()) {
        // The remembered interaction source with a null indication makes taps call onClick without
        // any ripple or pressed feedback.
        MarketOfferLabel(
            instance = RenbeTo.instance,
            size = MarketOfferConstants.labelSize,
            modifier = modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
        )
    } else {
        // Remembering the painter keeps one instance across recompositions instead of rebuilding
        // it for each drawBehind pass.
        val badgePainter = rememberVectorPainter(ImageVector.vectorResource(R.drawable.bb_boost_badge))

        // Modifier order matters: the artwork is drawn after the height is fixed, and it and the
        // click area come before the padding, so both cover the padded edges while the padding
        // only insets the icon and text.
        Row(
            modifier = modifier
                .height(KdsTheme.sizes.medium)
                // the badge artwork is drawn behind the row's content
                .drawBehind { with(badgePainter) { draw(size) } }
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                )
                .padding(start = KdsTheme.spacing.small, end = KdsTheme.spacing.medium)
                .testTag("pre_event_booster_badge"),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_bod_bet_builder_booster),
                contentDescription = null,
                Modifier.size(KdsTheme.sizes.small),
                tint = KdsTheme.colors.icon.boost.primary
            )

            // Held to one ellipsized line so a long translation is cut off instead of overflowing
            // the fixed-height badge.
            Text(
                stringResource(R.string.bet_builder__booster_banner_text),
                modifier = Modifier.padding(start = KdsTheme.spacing.xSmall),
                color = KdsTheme.colors.text.onBoost.secondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = KdsTheme.typography.body.small.copy(fontSize = bannerFontSize)
            )
        }
    }
}

@Composable
fun OvertimeWarning(
    enabled: Boolean,
    modifier: Modifier,
) {

    if (enabled.not()) return

    // The background comes before the padding, so the warning colour also fills the padded area;
    // the bottom inset is large while the top inset is xSmall.
    Row(
        modifier = modifier
            .background(KdsTheme.colors.warning.primary, RectangleShape)
            .padding(
                start = KdsTheme.spacing.large,
                top = KdsTheme.spacing.xSmall,
                end = KdsTheme.spacing.medium,
                bottom = KdsTheme.spacing.large
            )
            .testTag("pre_event_overtime_warning")
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_info_icon),
            contentDescription = null,
            Modifier.size(KdsTheme.sizes.medium),
            tint = KdsTheme.colors.icon.info.secondary
        )

        // Fixed gap between the icon and the text.
        Spacer(Modifier.width(KdsTheme.spacing.medium))

        Text(
            stringResource(R.string.overtime__warning_text),
            color = KdsTheme.colors.text.onWarning.secondary,
            style = KdsTheme.typography.body.medium
        )
    }
}
