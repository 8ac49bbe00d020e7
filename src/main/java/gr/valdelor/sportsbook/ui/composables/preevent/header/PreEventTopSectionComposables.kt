/*
 * Draws one rounded header row for a pre-event screen. It holds an optional leading slot, the date
 * at the start and the time pushed to the end, followed by up to three icon badges (offer, stream,
 * live) behind a thin divider. The model decides which badges appear, and only the offer badge
 * gets a click callback. Each badge is a plain ImageView hosted through AndroidView and tinted
 * with the theme's primary icon colour.
 */
@file:JvmName("PreEventTopSectionComposables")

package gr.valdelor.sportsbook.ui.composables.preevent.header

import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.PreEventTopSectionUiModel

@Composable
fun PreEventTopSection(
    model: PreEventTopSectionUiModel,
    onOfferBadgeClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingSlot: @Composable () -> Unit = {}
) {
    // IntrinsicSize.Min sizes the row to its tallest child, so the divider and badges fit inside
    // it. Clip comes before background so the fill follows the rounded corners.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .clip(RoundedCornerShape(KdsTheme.radius.medium))
            .background(KdsTheme.colors.background.neutral.secondary.default, RectangleShape)
            .testTag("pre_event_date_info_row"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        leadingSlot()
        // Reading the icon into a local lets the null check below smart-cast it to the Int that
        // IconBadge requires.
        val headerOfferIconRes = model.headerOfferIconRes
        Text(
            text = model.date,
            color = KdsTheme.colors.text.secondary.default,
            style = KdsTheme.typography.body.style,
            modifier = Modifier
                .padding(
                    start = KdsTheme.spacing.medium,
                    top = KdsTheme.spacing.small,
                    bottom = KdsTheme.spacing.small
                )
                .testTag("pre_event_date_info_date")
        )

        // The weighted spacer takes all leftover width, which keeps the date at the start and the
        // time and badges at the end.
        Spacer(modifier = Modifier.weight(1f))

        Text(
            text = model.time,
            color = KdsTheme.colors.text.secondary.default,
            style = KdsTheme.typography.body.style,
            modifier = Modifier
                .padding(
                    top = KdsTheme.spacing.small,
                    end = KdsTheme.spacing.medium,
                    bottom = KdsTheme.spacing.small
                )
                .testTag("pre_event_date_info_time")
        )
        // The divider appears only when at least one badge follows it. For example, with no offer
        // icon and both flags false, the row shows just the date and the time.
        if (headerOfferIconRes != null || model.isStreamBadgeVisible || model.isLiveBadgeVisible) {
            Box(
                modifier = Modifier
                    .padding(horizontal = KdsTheme.spacing.extraSmall)
                    .width(KdsTheme.sizes.hairline)
                    .height(KdsTheme.sizes.medium)
                    .background(KdsTheme.colors.border.divider.default, RectangleShape)
                    .testTag("pre_event_date_info_separator")
            )
        }
        if (headerOfferIconRes != null) {
            // The ImageView's enabled state follows headerOfferUsesNewOfferIcon; the stream and
            // live badges keep the default of false.
            IconBadge(
                imageResId = headerOfferIconRes,
                testTag = "pre_event_offer_badge",
                modifier = Modifier.padding(horizontal = KdsTheme.spacing.extraSmall),
                onClick = onOfferBadgeClick,
                enabled = model.headerOfferUsesNewOfferIcon
            )
        }
        if (model.isStreamBadgeVisible) {
            IconBadge(
                imageResId = R.drawable.icon_stream_light,
                testTag = "pre_event_stream_badge",
                modifier = Modifier.padding(horizontal = KdsTheme.spacing.extraSmall)
            )
        }
        if (model.isLiveBadgeVisible) {
            // The live badge comes last, so it alone carries the medium end padding, matching the
            // time text's end padding.
            IconBadge(
                imageResId = R.drawable.thunder,
                testTag = "pre_event_live_badge",
                modifier = Modifier.padding(
                    start = KdsTheme.spacing.extraSmall,
                    end = KdsTheme.spacing.medium
                )
            )
        }
    }
}

@Composable
fun IconBadge(
    imageResId: Int,
    testTag: String,
    modifier: Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = false
) {
    // Without a callback no clickable modifier is added. With one, indication = null gives no
    // ripple, and the remembered interaction source lasts across recompositions.
    val clickModifier = if (onClick != null) {
        Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick
        )
    } else {
        Modifier
    }
    // The colour is resolved during composition because the update lambda below is not composable
    // and cannot read the theme.
    val iconColor = KdsTheme.colors.icon.primary.default.toArgb()
    // The factory creates the ImageView once. Update reapplies the image, tint and enabled state
    // whenever those captured values change. Height is fixed to the large size, and the width
    // follows the image.
    AndroidView(
        factory = { context -> ImageView(context) },
        modifier = modifier
            .then(clickModifier)
            .height(KdsTheme.sizes.large)
            .testTag(testTag),
        update = {
            it.setImageResource(imageResId)
            it.setColorFilter(iconColor)
            it.isEnabled = enabled
        }
    )
}
