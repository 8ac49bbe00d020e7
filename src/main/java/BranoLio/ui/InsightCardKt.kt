/*
 * Draws an insight card 238 dp tall. It has a vertical gradient background, a decorative image in
 * the top-right corner, jersey graphics in the same corner, and a column below holding participant
 * names, a chip with the insight text, and a footer with the selection. The model's cardType picks
 * a one-participant or a two-participant layout. Two separate switches read that value, one for
 * the jersey area and one for the name area, so the two always match. The helper composables
 * receive participant models from InsightCard and hold no state. PlayerJersey is shared by the
 * single and paired jersey layouts.
 */
package BranoLio.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.testTag
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.selections.Selections
import com.selrinix.sportsbook.selections.SelectionsContent
import com.selrinix.ui.chips.ElevatedChip
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage
import com.selrinix.utils.primitives.isBlankOrEmpty
import com.selrinix.utils.primitives.normalizeUppercase
import com.selrinix.sportsbook.texts.StyledText
import BranoLio.ui.models.InsightCardUiModel
import BranoLio.ui.models.InsightParticipantUiModel

/**
 * Size in dp of the decorative background image box, kept as Float and turned into Dp with .dp
 * where used.
 */
val cardWidth = 273F
val cardHeight = 90F

@Composable
fun InsightCard(
    insightCardUIModel: InsightCardUiModel,
    modifier: Modifier,
) {
    // Both colors are read before the Box so the drawBehind lambda only closes over two plain
    // Color values.
    val gradientStart = KdsTheme.colors.palette.highlight.strong.tint
    val gradientEnd = KdsTheme.colors.palette.brand.base.primary
    // Border and clip use the same 12 dp shape. Because clip comes before drawBehind and the
    // children, the gradient and all content are cut to the rounded corners.
    Box(
        modifier = modifier
            .height(238.dp)
            .border(
                width = KdsTheme.borders.width,
                color = KdsTheme.colors.outline.neutral.primary,
                shape = RoundedCornerShape(12.dp),
            )
            .clip(shape = RoundedCornerShape(12.dp))
            .drawBehind {
                // Fills the whole box from gradientStart at the top to gradientEnd at the bottom,
                // behind every child.
                drawRect(brush = Brush.verticalGradient(listOf(gradientStart, gradientEnd)))
            },
    ) {
        // Placed first among the children, so the jerseys and text drawn later sit on top of this
        // 273 by 90 dp image.
        Box(
            modifier = Modifier
                .width(cardWidth.dp)
                .height(cardHeight.dp)
                .align(Alignment.TopEnd),
        ) {
            // Color.Unspecified stops Icon from tinting, so the drawable keeps its own colors, and
            // matchParentSize stretches it to the 273 by 90 box.
            Icon(
                painter = painterResource(id = R.drawable.insight_market_card_background),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                tint = Color.Unspecified,
            )
        }
        // Jersey area, inset 12 dp from the top and right, anchored to the same corner as the
        // decorative image.
        Box(
            modifier = Modifier
                .padding(top = 12.dp, end = 12.dp)
                .align(Alignment.TopEnd),
        ) {
            // 0: one participant, 1: two participants
            when (insightCardUIModel.cardType) {
                // first() throws if participants is empty, so type 0 needs at least one
                // participant.
                0 -> TeamJersey(insightCardUIModel.participants.first())
                // Indexing [1] needs at least two participants. Any cardType other than 0 or 1
                // leaves the jersey area empty.
                1 ->
                    TeamJerseyRows(
                        insightCardUIModel.participants.first(),
                        insightCardUIModel.participants[1],
                    )

                else -> {
                }
            }
        }
        // Stacks the name section, the insight box and the footer, separated by the theme's
        // content spacing.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 12.dp, top = KdsTheme.spacing.contentPadding, end = 12.dp),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.contentSpacing),
        ) {
            // Same cardType switch as the jersey area, so names match the jerseys. Other values
            // show no name section.
            when (insightCardUIModel.cardType) {
                0 -> {
                    TeamNameWithLogo(insightCardUIModel.participants.first())
                }

                // Home and away are simply the first and second participants in list order.
                1 -> {
                    val home = insightCardUIModel.participants.first()
                    val away = insightCardUIModel.participants[1]
                    // Logos are shown only when the first two participants both have one
                    val showLogo =
                        insightCardUIModel.participants.isNotEmpty() &&
                            insightCardUIModel.participants.take(2).all { it.teamLogoUrl?.isBlankOrEmpty() == false }
                    // One flag covers both rows. For example, if only the away team has a
                    // non-blank logo URL, neither row shows a logo.
                    TeamNameRows(
                        home,
                        away,
                        showLogo,
                    )
                }

                else -> {
                }
            }
            // Fixed 88 dp box. The chip and text column is centered vertically inside it, so short
            // text sits in the middle and longer text grows up to four lines.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(88.dp),
            ) {
                Column(
                    modifier = Modifier.align(Alignment.CenterStart),
                    verticalArrangement = Arrangement.spacedBy(
                        KdsTheme.spacing.contentSpacing,
                        Alignment.CenterVertically,
                    ),
                ) {
                    // Computed once and used as the chip background and, through contentColorFor,
                    // as the icon and label color.
                    val chipColor = insightCardUIModel.colors.chipColor()
                    // Arguments are passed by position, so their order must follow ElevatedChip's
                    // parameter list.
                    ElevatedChip(
                        {
                            // contentColorFor returns the color-scheme content color paired with
                            // chipColor. It falls back to the current LocalContentColor when
                            // chipColor is not a scheme color.
                            Icon(
                                painter = painterResource(id = insightCardUIModel.iconRes),
                                contentDescription = null,
                                tint = contentColorFor(chipColor),
                            )
                        },
                        chipColor,
                        PaddingValues(horizontal = KdsTheme.spacing.contentPadding, vertical = 3.dp),
                        null,
                        KdsTheme.borders.width,
                        RoundedCornerShape(12.dp),
                        false,
                        null,
                    ) {
                        Text(
                            text = insightCardUIModel.label,
                            color = contentColorFor(chipColor),
                        )
                    }
                    // Cut to four lines with an ellipsis and colored from the model's color set,
                    // unlike the chip.
                    Text(
                        text = insightCardUIModel.insightText,
                        color = insightCardUIModel.colors.textColor(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 4,
                        style = KdsTheme.typography.body.medium,
                    )
                }
            }
            // Footer with the theme's fixed footer height, pushed down by one content spacing from
            // the insight box.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = KdsTheme.spacing.contentSpacing)
                    .height(KdsTheme.spacing.footerHeight),
                verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.contentSpacing),
            ) {
                // heightIn keeps at least textMinHeight even for one short line, and
                // wrapContentHeight lets it grow up to two lines.
                Text(
                    text = insightCardUIModel.selectionDescription,
                    modifier = Modifier
                        .heightIn(min = KdsTheme.spacing.textMinHeight)
                        .wrapContentHeight(),
                    color = KdsTheme.colors.text.content.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = KdsTheme.typography.body.regular,
                )
                // The model's selection and market tags are wrapped together into one Selections
                // value for rendering.
                SelectionsContent(
                    selections = Selections(insightCardUIModel.selection, insightCardUIModel.marketTags),
                    onSelectionClick = { },
                )
            }
        }
    }
}

/**
 * Two rows, home above away, each with an optional logo and the uppercased name. The caller
 * decides showLogo for both rows at once.
 */
@Composable
fun TeamNameRows(
    home: InsightParticipantUiModel,
    away: InsightParticipantUiModel,
    showLogo: Boolean,
) {
    Column(
        modifier = Modifier
            .height(KdsTheme.spacing.rowHeight)
            .fillMaxWidth()
            .padding(top = KdsTheme.spacing.contentSpacing),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.itemSpacing),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.contentSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (showLogo) {
                // orEmpty only satisfies the non-null URL type. When showLogo is true the caller
                // has already checked the URL is non-blank.
                LoadImage(
                    source = ImageSource.Url(home.teamLogoUrl.orEmpty()),
                    modifier = Modifier.size(KdsTheme.spacing.iconSize),
                    size = 40,
                )
            }
            // Names are uppercased through normalizeUppercase before display, in both rows.
            Text(
                text = home.name.normalizeUppercase(),
                color = KdsTheme.colors.text.content.primary,
                style = KdsTheme.typography.label.bold,
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.contentSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (showLogo) {
                LoadImage(
                    source = ImageSource.Url(away.teamLogoUrl.orEmpty()),
                    modifier = Modifier.size(KdsTheme.spacing.iconSize),
                    size = 40,
                )
            }
            Text(
                text = away.name.normalizeUppercase(),
                color = KdsTheme.colors.text.content.primary,
                style = KdsTheme.typography.label.bold,
            )
        }
    }
}

/**
 * Two 80 dp jerseys in a 128 dp box, one on each side, overlap by 80 + 80 − 128 = 32 dp. The away
 * jersey is drawn second, so it covers the home one in that strip.
 */
@Composable
fun TeamJerseyRows(
    home: InsightParticipantUiModel,
    away: InsightParticipantUiModel,
) {
    Box(
        modifier =
            Modifier.size(
                width = 128.dp,
                height = 72.dp,
            ),
    ) {
        // Null jersey URL or number become empty strings, so PlayerJersey then shows the fallback
        // image and no number.
        PlayerJersey(
            modifier =
                Modifier
                    .size(
                        width = 80.dp,
                        height = 72.dp,
                    )
                    .align(Alignment.TopStart),
            jerseyUrl = home.jerseyUrl.orEmpty(),
            number = home.number.orEmpty(),
            textStyle = KdsTheme.typography.label.bold,
            fallbackRes =
                if (home.isHome) {
                    // The fallback depends on each participant's own isHome flag, not on its slot.
                    // An away-slot participant with isHome true still gets the white fallback.
                    R.drawable.jersey_white_fallback
                } else {
                    R.drawable.jersey_black_fallback
                },
        )
        PlayerJersey(
            modifier =
                Modifier
                    .size(
                        width = 80.dp,
                        height = 72.dp,
                    )
                    .align(Alignment.TopEnd),
            jerseyUrl = away.jerseyUrl.orEmpty(),
            number = away.number.orEmpty(),
            textStyle = KdsTheme.typography.label.bold,
            fallbackRes =
                if (away.isHome) {
                    R.drawable.jersey_white_fallback
                } else {
                    R.drawable.jersey_black_fallback
                },
        )
    }
}

/**
 * Clips the jersey image to a shape with 36 dp rounded bottom corners and overlays the number 22
 * dp from the top. alpha affects only the number text and defaults to fully opaque.
 */
@Composable
fun PlayerJersey(
    modifier: Modifier,
    jerseyUrl: String,
    number: String,
    textStyle: TextStyle,
    @DrawableRes fallbackRes: Int?,
    alpha: Float = 1f,
) {
    Box(
        modifier =
            modifier
                .clip(
                    RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomEnd = 36.dp,
                        bottomStart = 36.dp,
                    ),
                ),
    ) {
        // fallbackRes serves as both placeholder and error image. Crop with TopCenter fills the
        // box and keeps the top of the image visible when proportions differ.
        LoadImage(
            source = ImageSource.Url(jerseyUrl),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
            alignment = Alignment.TopCenter,
            placeholder = fallbackRes,
            error = fallbackRes,
        )
        // The test tag lets UI tests find the number overlay.
        Box(
            modifier =
                Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 22.dp)
                    .testTag("player_number"),
        ) {
            // The number is drawn in the theme's contrast text color with an accent-colored
            // stroke.
            StyledText(
                text = number,
                alpha = alpha,
                style = textStyle,
                strokeColor = KdsTheme.colors.accent.secondary,
                color = KdsTheme.colors.text.contrast.primary,
            )
        }
    }
}

/**
 * Shows the participant's uppercased name, and below it a row with an optional logo and the
 * teamName text.
 */
@Composable
fun TeamNameWithLogo(
    participant: InsightParticipantUiModel,
) {
    Column(
        modifier = Modifier
            .height(KdsTheme.spacing.rowHeight)
            .fillMaxWidth(),
    ) {
        Text(
            text = participant.name.normalizeUppercase(),
            color = KdsTheme.colors.text.content.primary,
            style = KdsTheme.typography.label.regular,
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.contentSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The logo appears only when teamLogoUrl is non-null and not blank. Otherwise the row
            // holds the team name alone.
            participant.teamLogoUrl?.let { logoUrl ->
                if (!logoUrl.isBlankOrEmpty()) {
                    LoadImage(
                        source = ImageSource.Url(logoUrl),
                        modifier = Modifier.size(KdsTheme.spacing.iconSize),
                        size = 40,
                    )
                }
            }
            // teamName is shown as given, while name above is uppercased.
            Text(
                text = participant.teamName,
                color = KdsTheme.colors.text.content.secondary,
                style = KdsTheme.typography.body.medium,
            )
        }
    }
}

/**
 * Single jersey for the one-participant layout, sized 80 by 72 dp like each jersey in the paired
 * layout.
 */
@Composable
fun TeamJersey(
    participant: InsightParticipantUiModel,
) {
    PlayerJersey(
        modifier =
            Modifier.size(
                width = 80.dp,
                height = 72.dp,
            ),
        jerseyUrl = participant.jerseyUrl.orEmpty(),
        number = participant.number.orEmpty(),
        textStyle = KdsTheme.typography.label.bold,
        fallbackRes =
            if (participant.isHome) {
                R.drawable.jersey_white_fallback
            } else {
                R.drawable.jersey_black_fallback
            },
    )
}
