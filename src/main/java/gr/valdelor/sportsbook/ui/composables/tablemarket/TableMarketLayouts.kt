/*
 * Renders the sticky left part of a table market row in Compose: an optional standings bar with a
 * position number, an optional team logo or jersey, and a fixed-width title column with a subtitle
 * and extra content. SelectionRow is the entry point. It reads a SelectionRowStickyLeft model and
 * hands each piece to QualifyingBar, TeamImage, SelectionSubtitle and MarketExtraContent, which in
 * turn uses CaptionText. The sizes declared at the top keep the image box, the jersey drawing and
 * the secondary text consistent across these pieces. Each element carries a test tag, and the
 * qualifying bar's tag also says whether it is visible.
 */
package gr.valdelor.sportsbook.ui.composables.tablemarket

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.playerprops.LastGamesStatsRow
import com.selrinix.sportsbook.jersey.PlayerJersey
import gr.valdelor.sportsbook.ui.composables.tablemarket.model.PlayerJersey3D
import com.selrinix.ui.image.LoadImage
import gr.valdelor.sportsbook.ui.composables.tablemarket.model.PlaceholderVisibility
import gr.valdelor.sportsbook.ui.composables.tablemarket.model.SelectionRowExtra
import gr.valdelor.sportsbook.ui.composables.tablemarket.model.SelectionRowParticipant
import gr.valdelor.sportsbook.ui.composables.tablemarket.model.SelectionRowStickyLeft
import gr.valdelor.sportsbook.ui.composables.tablemarket.model.TeamContent

/**
 * Side length of the team image box. SelectionRow also adds it to the title width when the row
 * must reserve jersey space, so the two values stay in step.
 */
val logoSize = 32.dp
/**
 * Passed as the size to both the 2D and the 3D jersey composables, together with jerseyBorderWidth
 * below.
 */
val jerseySize = 9.dp
val jerseyBorderWidth = 2.dp
/**
 * Shared by CaptionText and SelectionSubtitle, so both secondary lines use the small regular style
 * at the same reduced font size.
 */
val subtitleFontSize = 10.sp
/**
 * The two icon sizes that MarketExtraContent matches by number. defaultIconSize is also the fixed
 * size of the chip icon.
 */
val largeIconSize = 12.dp
val defaultIconSize = 8.dp

/**
 * Single-line caption for extra content, cut with an ellipsis when it does not fit.
 */
@Composable
fun CaptionText(
    text: String,
) {
    Text(
        text = text,
        color = KdsTheme.getColorScheme().text.neutral.primary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = KdsTheme.getTextSemantics().small.regular.copy(fontSize = subtitleFontSize),
    )
}

/**
 * Draws the extra line under a selection title and picks its content from the SelectionRowExtra
 * variant. The surrounding row centers icon and text vertically.
 */
@Composable
fun MarketExtraContent(model: SelectionRowExtra, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.testTag("table_layout_player_props"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        when (model) {
            is SelectionRowExtra.WithIcon -> {
                val playerProps = model.playerProps
                // resolveIcon supplies the drawable, a numeric size and whether the icon should be
                // tinted.
                val icons = playerProps.resolveIcon()
                Icon(
                    painter = painterResource(icons.icon),
                    contentDescription = null,
                    modifier = Modifier.size(
                        when (icons.size) {
                            // Maps the raw size number to a dp value: 8 gives defaultIconSize, 12
                            // gives largeIconSize, and any other number, such as 10, becomes 10.dp
                            // directly.
                            defaultIconSize.value.toInt() -> defaultIconSize
                            largeIconSize.value.toInt() -> largeIconSize
                            else -> icons.size.dp
                        },
                    ),
                    tint = if (icons.applyTint) {
                        KdsTheme.getColorScheme().icon.accent.color
                    } else {
                        // Unspecified keeps the drawable's own colors instead of applying the
                        // accent tint.
                        Color.Unspecified
                    },
                )
                Spacer(Modifier.width(KdsTheme.getComponentSemantics().tiny))
                CaptionText(
                    text = playerProps.value,
                )
            }

            is SelectionRowExtra.Chip2 -> {
                // Chip2 always shows the same accent-tinted icon at the default size, followed by
                // the model text.
                Icon(
                    painter = painterResource(R.drawable.ic_thunder_preevent),
                    contentDescription = null,
                    modifier = Modifier.size(defaultIconSize),
                    tint = KdsTheme.getColorScheme().icon.accent.color,
                )
                Spacer(Modifier.width(KdsTheme.getComponentSemantics().tiny))
                CaptionText(
                    text = model.text,
                )
            }

            is SelectionRowExtra.LastGames -> {
                // The whole row content comes from LastGamesStatsRow, and no icon or caption is
                // added here.
                LastGamesStatsRow(
                    lastGamesStats = model.lastGamesStats,
                )
            }
        }
    }
}

/**
 * Draws the standings marker: a thin full-height bar followed by the position number.
 */
@Composable
fun QualifyingBar(
    count: Int,
) {
    // Only positions 1 and 2 color the bar. For example, count 5 keeps the bar's width as empty
    // space and shows "5", while count 0 or below shows neither a color nor a number.
    val visible = count in 1..2
    val gap = KdsTheme.getComponentSemantics().large

    Row(
        modifier = Modifier
            .padding(end = gap)
            .testTag("table_layout_standings_placeholder"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The bar is laid out even when it is uncolored, so the number keeps the same horizontal
        // offset in every row.
        Box(
            modifier = Modifier
                .width(KdsTheme.getSizes().extraSmall)
                .fillMaxHeight()
                .then(
                    if (visible) {
                        Modifier.background(
                            colorResource(R.color.qatar_puerto_rico),
                            RoundedCornerShape(KdsTheme.getCornerRadii().medium),
                        )
                    } else {
                        Modifier
                    },
                )
                .testTag("table_layout_standings_qualifying_bar_${if (visible) "visible" else "invisible"}"),
        )
        // The number appears for any positive count, whether or not the bar is colored.
        if (count > 0) {
            Text(
                text = count.toString(),
                modifier = Modifier.padding(start = KdsTheme.getComponentSemantics().medium),
                color = KdsTheme.getColorScheme().text.neutral.primary,
                style = KdsTheme.getTextSemantics().medium.regular,
            )
        }
    }
}

/**
 * Single-line subtitle that appends a non-empty period after a space, in the highlight color. For
 * example, text "Goals" with period "2nd" renders "Goals 2nd", and only " 2nd" is highlighted.
 */
@Composable
fun SelectionSubtitle(
    text: String,
    period: String,
) {
    Text(
        text = buildAnnotatedString {
            append(text)
            if (period.isNotEmpty()) {
                withStyle(SpanStyle(color = KdsTheme.getColorScheme().text.highlight)) {
                    append(" ")
                    append(period)
                }
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = KdsTheme.getComponentSemantics().tiny)
            .testTag("table_layout_selection_row_subtitle"),
        color = KdsTheme.getColorScheme().text.neutral.primary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = KdsTheme.getTextSemantics().small.regular.copy(fontSize = subtitleFontSize),
    )
}

/**
 * Shows the team visual in a padded box. NoTeamContent shrinks the box to the theme's large size,
 * and the other variants use logoSize.
 */
@Composable
fun TeamImage(
    team: TeamContent,
) {
    val noTeamContent = team is TeamContent.NoTeamContent
    val imgSize = if (noTeamContent) KdsTheme.getSizes().large else logoSize

    Box(
        modifier = Modifier
            .padding(
                start = KdsTheme.getComponentSemantics().extraLarge,
                end = KdsTheme.getComponentSemantics().small,
            )
            .size(imgSize)
            .testTag("table_layout_row_team_image"),
    ) {
        when (team) {
            is TeamContent.NoTeamContent -> {
                LoadImage(
                    model = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit,
                    placeHolder = 0,
                    error = 0,
                )
            }
            is TeamContent.PlayerJersey -> {
                PlayerJersey(
                    jersey = team.jersey,
                    modifier = Modifier.fillMaxSize(),
                    size = jerseySize,
                    borderWidth = jerseyBorderWidth,
                )
            }
            is TeamContent.PlayerJersey3D -> {
                // The 3D jersey fills the box height instead of fitting inside it, and it gets an
                // extra medium padding.
                PlayerJersey3D(
                    jersey = team.jersey,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillHeight,
                    size = jerseySize,
                    borderWidth = jerseyBorderWidth,
                    padding = KdsTheme.getComponentSemantics().medium,
                )
            }
        }
    }
}

@Composable
fun SelectionRow(
    model: SelectionRowStickyLeft,
    modifier: Modifier = Modifier,
    onClick: ((SelectionRowParticipant) -> Unit)? = null,
) {
    // The row is clickable only when the model has a participant and a callback is given. The
    // participant is captured, so the callback receives it. Otherwise an empty Modifier is used.
    val startClickable = model.participant?.let { participant ->
        onClick?.let { click -> Modifier.clickable { click(participant) } }
    } ?: Modifier
    // The clickable modifier comes before the caller's modifier, so it is the outer layer and the
    // click area covers any padding the caller adds.
    val startRowMod = startClickable then modifier
    Row(
        modifier = startRowMod,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Any value other than GONE lays out the bar. QualifyingBar then decides from the position
        // whether the bar is colored and whether a number is shown.
        if (model.standingsPlaceholder != PlaceholderVisibility.GONE) {
            QualifyingBar(count = model.standingsPosition)
        }

        model.teamContent?.let {
            TeamImage(
                team = it,
            )
        } ?: run {
            // Without team content, a spacer of the huge width takes the image's place so a
            // visible title keeps an indent. Nothing is added when the title is hidden.
            if (model.isTitleVisible) {
                Spacer(
                    Modifier
                        .width(KdsTheme.getComponentSemantics().huge)
                        .testTag("table_layout_title_left_spacer"),
                )
            }
        }

        // When the title is hidden, the row holds at most the standings bar and the team image.
        if (model.isTitleVisible) {
            Column(
                // Leave room for the team logo or jersey when requested
                modifier = Modifier.width(
                    if (model.shouldOccupyJerseySpace) {
                        // For example, if titleWidthDimen resolves to 100dp, the column becomes
                        // 132dp wide.
                        dimensionResource(model.titleWidthDimen) + logoSize
                    } else {
                        dimensionResource(model.titleWidthDimen)
                    },
                ),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = model.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("table_layout_selection_row_title"),
                    color = KdsTheme.getColorScheme().text.neutral.primary,
                    textAlign = model.titleTextAlign,
                    maxLines = model.titleMaxLines,
                    overflow = TextOverflow.Ellipsis,
                    style = if (model.isTitleBold) {
                        // isTitleBold chooses bold over regular within the medium text scale.
                        KdsTheme.getTextSemantics().medium.bold
                    } else {
                        KdsTheme.getTextSemantics().medium.regular
                    },
                )

                // The subtitle is drawn when either part has text, so a period alone still
                // renders, placed after an empty subtitle.
                if(model.subtitle.isNotEmpty() || model.period.isNotEmpty()) {
                    SelectionSubtitle(
                        text = model.subtitle,
                        period = model.period,
                    )
                }
                // Extra content sits below the subtitle with a small top gap, and only when
                // playerProps is set.
                model.playerProps?.let {
                    MarketExtraContent(
                        model = it,
                        modifier = Modifier.padding(top = KdsTheme.getComponentSemantics().extraSmall),
                    )
                }
            }
        }
    }
}
