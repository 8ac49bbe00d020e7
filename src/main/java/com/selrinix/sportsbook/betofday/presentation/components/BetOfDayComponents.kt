/*
 * Builds the compact 22dp header strip of a bet-of-the-day card in Jetpack Compose by stacking an
 * optional blurred remote image, a dark overlay and one row of status content. BetOfDayTopBar
 * reads flags from the TopBar model to decide which items appear in the row. They come in a fixed
 * order: icon, live label, TV logo, label or date text, delay time, extra info and baseball count.
 * The helpers showBaseballCount, showFormattedLabel and showTransformedText emit their items
 * straight into the caller's Row, and showDivider draws the thin vertical separator placed between
 * items. The remaining composables draw single icons and a skeleton placeholder.
 */
package com.selrinix.sportsbook.betofday.presentation.components

import androidx.annotation.StringRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayTopBarIcon
import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayUiModel
import com.selrinix.ui.blur.BlurTransformation
import com.selrinix.ui.image.RemoteImage
import com.selrinix.ui.image.toImageSource
import com.selrinix.ui.utils.skeleton
import com.selrinix.utils.primitives.hasText

/**
 * label and transform are only used when model.isLabelTransformEnabled is set and label is
 * non-null; otherwise the bar falls back to the model's date and time text.
 */
@Composable
fun BetOfDayTopBar(
    model: BetOfDayUiModel.TopBar,
    modifier: Modifier,
    label: String?,
    imageUrl: String?,
    transform: (String) -> String?,
) {
    Box(modifier = modifier.height(22.dp)) {
        // Only when imageUrl passes hasText is the background image loaded; otherwise only the
        // overlay colour fills the bar.
        if (imageUrl.hasText()) {
            // remember keeps one transformation list across recompositions, so RemoteImage
            // receives the same list each time instead of a new one.
            val blurTransform = remember { listOf(BlurTransformation(2, 0.1f)) }
            RemoteImage(
                imageUrl?.toImageSource(),
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop,
                transformations = blurTransform,
            )
        }
        // Overlay drawn above the blurred background image
        Box(
            modifier = Modifier.matchParentSize().background(KdsTheme.colors.overlay.dark.solid.medium)
        )
        // Later children of a Box draw on top, so this row is drawn over both the image and the
        // overlay.
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val topBarIcon = model.topBarIcon
            // This icon sits outside the padded inner Box, full height and centred, while any
            // other icon is drawn inside the inner Row; the two checks exclude each other, so an
            // icon appears at most once.
            if (topBarIcon == BetOfDayTopBarIcon.LIVE_EVENT_NORMAL_NO_STREAM) {
                Box(
                    modifier = Modifier.fillMaxHeight()
                        .padding(end = KdsTheme.spacing.l),
                    contentAlignment = Alignment.Center,
                ) { BetOfDayTopBarIcon.LIVE_EVENT_NORMAL_NO_STREAM.icon() }
            }
            Box(
                modifier = Modifier.padding(
                    start = KdsTheme.spacing.xs,
                    top = KdsTheme.spacing.l,
                    end = KdsTheme.spacing.xxl,
                    bottom = KdsTheme.spacing.l,
                )
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Spacers before and after the icon separate it from the padded edge and from
                    // the next item.
                    if (topBarIcon != null && topBarIcon != BetOfDayTopBarIcon.LIVE_EVENT_NORMAL_NO_STREAM) {
                        Spacer(modifier = Modifier.padding(start = KdsTheme.spacing.xxl))
                        topBarIcon?.icon?.invoke()
                        Spacer(modifier = Modifier.padding(end = KdsTheme.spacing.l))
                    }
                    if (model.isLive) {
                        Text(
                            text = stringResource(R.string.bet_of_day_redesign_live),
                            color = KdsTheme.colors.text.inverse.primary,
                            textAlign = TextAlign.Start,
                            style = KdsTheme.typography.caption.bold,
                        )
                    }
                    if (model.hasTvIcon) {
                        Spacer(modifier = Modifier.padding(end = KdsTheme.spacing.l))
                        Image(
                            ImageVector.vectorResource(R.drawable.ic_stream_tv_logo),
                            contentDescription = null,
                        )
                    }
                    // Text after an icon, live label or TV logo gets a wider start padding
                    val hasLeadingContent = topBarIcon != null || model.isLive || model.hasTvIcon
                    // The transformed label wins over the date: if the transform returns null or
                    // empty, nothing is drawn and the date is still not shown.
                    if (model.isLabelTransformEnabled && label != null) {
                        showTransformedText(label, transform, hasLeadingContent)
                    } else if (model.topBarDateAndTime.hasText()) {
                        Text(
                            text = model.topBarDateAndTime.toString(),
                            modifier = Modifier.padding(
                                start = if (hasLeadingContent) KdsTheme.spacing.l else KdsTheme.spacing.xs
                            ),
                            color = KdsTheme.colors.text.inverse.primary,
                            textAlign = TextAlign.Start,
                            style = KdsTheme.typography.caption.regular,
                        )
                    }

                    // The delay time always gets l start padding, whether or not anything precedes
                    // it.
                    model.topBarDelayTime?.let { delayTime ->
                        Text(
                            text = delayTime.toString(),
                            modifier = Modifier.padding(start = KdsTheme.spacing.l),
                            color = KdsTheme.colors.text.inverse.primary,
                            textAlign = TextAlign.Start,
                            style = KdsTheme.typography.caption.bold,
                        )
                    }

                    val info = model.topBarExtraInfo?.asString()
                    // The divider and extra info text appear together, and only when the text is
                    // non-empty.
                    if (!info.isNullOrEmpty()) {
                        showDivider(
                            modifier = Modifier.width(9.dp)
                                .padding(horizontal = KdsTheme.spacing.l)
                                .fillMaxHeight(),
                            color = KdsTheme.colors.icon.inverse.default.copy(alpha = 0.3f),
                        )
                        Text(
                            text = info,
                            modifier = Modifier,
                            color = KdsTheme.colors.text.inverse.primary,
                            textAlign = TextAlign.Start,
                            style = KdsTheme.typography.caption.bold,
                        )
                    }
                    // The baseball count is always the last group in the row, and each value in it
                    // brings its own divider.
                    showBaseballCount(model.balls, model.outs, model.strikes)
                }
            }
        }
    }
}

@Composable
fun showBaseballCount(balls: Int?, outs: Int?, strikes: Int?) {
    // balls, outs and strikes are checked on their own; a null value is skipped, and the rest keep
    // this order.
    balls?.let {
        showFormattedLabel(
            R.string.bet_of_day___baseball_balls,
            it
        )
    }
    outs?.let { showFormattedLabel(R.string.bet_of_day___baseball_outs, it) }
    strikes?.let {
        showFormattedLabel(
            R.string.bet_of_day___baseball_strikes,
            it
        )
    }
}

@Composable
fun showFormattedLabel(@StringRes resId: Int, intValue: Int) {
    // The 9dp width includes the horizontal padding, so the canvas gets what remains and the line
    // sits at its centre.
    showDivider(
        modifier = Modifier.width(9.dp)
            .padding(horizontal = KdsTheme.spacing.l)
            .fillMaxHeight(),
        color = KdsTheme.colors.icon.inverse.default.copy(alpha = 0.3f),
    )
    // The integer fills the format argument of the string resource, e.g. a balls count of 2 goes
    // into the balls string.
    Text(
        text = stringResource(resId, intValue),
        modifier = Modifier,
        color = KdsTheme.colors.text.inverse.primary,
        textAlign = TextAlign.Start,
        style = KdsTheme.typography.caption.regular,
    )
}

@Composable
fun showTransformedText(
    text: String,
    transform: (String) -> String?,
    isLarge: Boolean,
) {
    // The transform runs on every recomposition of this composable; a null or empty result draws
    // nothing at all.
    val description = transform.invoke(text)
    if (!description.isNullOrEmpty()) {
        Text(
            text = description,
            modifier = Modifier.padding(start = if (isLarge) KdsTheme.spacing.l else KdsTheme.spacing.xs),
            color = KdsTheme.colors.text.inverse.primary,
            textAlign = TextAlign.Start,
            style = KdsTheme.typography.caption.regular,
        )
    }
}

@Composable
fun showThunderIcon() {
    // The 1dp padding comes before the background, so the brand-coloured tile is 20dp with corners
    // rounded at 12 percent, and the 14dp icon is centred on it.
    Box(
        Modifier
            .size(22.dp)
            .padding(1.dp)
            .background(KdsTheme.colors.surface.brand.default, shape = RoundedCornerShape(12)),
    ) {
        Image(
            ImageVector.vectorResource(R.drawable.ic_bet_of_day_thunder_fill),
            contentDescription = null,
            modifier = Modifier.size(14.dp).align(Alignment.Center),
        )
    }
}

@Composable
fun showSkeletonPlaceholder() {
    // A 10dp skeleton block with corners rounded at 16 percent, shaded with the muted icon colour.
    Box(
        Modifier
            .size(10.dp)
            .skeleton(KdsTheme.colors.icon.muted.default, RoundedCornerShape(16)),
    )
}

@Composable
fun showStreamPlayIcon() {
    // Tinted with the inverse icon colour so it shows against the dark overlay.
    Image(
        painter = painterResource(id = R.drawable.ic_stream_play),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        colorFilter = ColorFilter.tint(KdsTheme.colors.icon.inverse.default),
    )
}

@Composable
fun showDivider(color: Color, modifier: Modifier) {
    Canvas(modifier = modifier) {
        // Draws a vertical line at half the canvas width from top to bottom, so the modifier's
        // width and padding set where it lands.
        drawLine(
            color = color,
            start = Offset(size.width / 2, 0f),
            end = Offset(size.width / 2, size.height),
        )
    }
}
