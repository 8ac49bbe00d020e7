/*
 * Renders one football match incident in Compose, with TeamIncident choosing the layout from the
 * incident's team side. Home incidents put the minute column at the start and the text after a
 * home-colour bar. Away incidents mirror that, with right-aligned text and the minute column at
 * the end. Aggregated incidents show one centred line. The smaller composables each read parts of
 * the same Football model, such as the score badge, the descriptions, the substitution players and
 * the minute with optional added minutes. MinuteColumn reports its measured height upward through
 * the onGloballyPositioned callbacks passed down from TeamIncident.
 */
@file:JvmName("FootballIncidentsKt")

package gr.valdelor.sportsbook.incidents

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.incident.IncidentIconType
import com.selrinix.sportsbook.incident.TeamSide
import com.selrinix.utils.primitives.hasText
import gr.valdelor.sportsbook.models.IncidentItemUI.Football

/**
 * Single centred line used for aggregated incidents: an optional icon, then at most one time chip,
 * then the primary description, then any injury minutes. The caller's modifier goes on the outer
 * Box, so the background and clipping set by TeamIncident frame the whole row.
 */
@Composable
fun IncidentRow(
    incident: Football,
    modifier: Modifier
) {
    Box(modifier = modifier) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.align(Alignment.Center).padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            // The icon is a drawable resource id, and when it is null neither the image nor its
            // end gap is emitted. Top alignment keeps it level with the first line of a two-line
            // description.
            incident.icon?.let {
                Image(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = Modifier.padding(top = 2.dp, end = 8.dp).size(20.dp).align(Alignment.Top)
                )
            }
            val timeRange = incident.timeRange
            val minute = incident.minute
            // A non-empty time range takes priority. The minute chip appears only for VAR start or
            // end incidents that carry a minute, and every other case shows no chip. For example,
            // timeRange null with type VAR_STARTED and minute 70 falls through to a chip reading
            // 70’.
            if (!timeRange.isNullOrEmpty()) {
                // Modifier order matters here: the outer padding spaces the chip from the text,
                // clip then background paint the rounded pill, and the inner padding sits inside
                // the pill.
                TimeRange(
                    timeRange,
                    modifier = Modifier.padding(end = 8.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(KdsTheme.colorScheme.surface.secondary.base.color)
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                )
            } else if ((incident.type == IncidentIconType.VAR_STARTED || incident.type == IncidentIconType.VAR_ENDED) && minute != null) {
                TimeMinute(
                    minute.toString(),
                    incident.overTimeMinute,
                    modifier = Modifier.padding(end = 8.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(KdsTheme.colorScheme.surface.secondary.base.color)
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                )
            }
            // Wraps to at most two lines. No overflow is set, so a longer description is cut at
            // the second line without an ellipsis.
            Text(
                style = TextStyles.Label1,
                text = incident.primaryDescription,
                color = KdsTheme.colorScheme.text.neutral.primary,
                textAlign = TextAlign.Start,
                maxLines = 2
            )
            // Injury minutes render as a highlighted suffix with a leading space and a trailing
            // quote, so 3 becomes " 3’".
            incident.injuryMinutes?.let {
                Text(
                    color = KdsTheme.colorScheme.text.highlight,
                    text = " $it\u2019",
                    modifier = Modifier.padding(start = 4.dp, end = 4.dp)
                )
            }
        }
    }
}

/**
 * Away-side layout: the text block and the away-colour bar are pushed to the end, followed by a 20
 * dp gap and the minute column against the right padding.
 */
@Composable
fun IncidentWithScoreRow(modifier: Modifier, incident: Football, onGloballyPositioned: (Int) -> Unit) {
    Box(modifier = modifier) {
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(end = 16.dp).fillMaxWidth()
        ) {
            // IntrinsicSize.Min sets this row's height to its children's minimum intrinsic height.
            // That lets the colour bar's fillMaxHeight match the details block instead of taking
            // all available height.
            Row(
                horizontalArrangement = Arrangement.End,
                modifier = Modifier.height(IntrinsicSize.Min).weight(1f)
            ) {
                // weight(1f) gives the details all the width left after the bar, so long text is
                // constrained rather than pushing the bar and minute column out of the row.
                IncidentDetails(incident, Modifier.weight(1f))
                ColorIndicator(incident.awayColor, modifier = Modifier.padding(start = 8.dp).width(4.dp).fillMaxHeight())
            }
            Spacer(modifier = Modifier.size(20.dp))
            // The 55 by 40 dp minimum gives minute columns a common minimum footprint across rows.
            // The measured height is forwarded unchanged to the caller.
            MinuteColumn(
                incident,
                Modifier.sizeIn(minWidth = 55.dp, minHeight = 40.dp).align(Alignment.CenterVertically)
            ) { onGloballyPositioned(it) }
        }
    }
}

/**
 * Header of the away-side details: the description is held to one line with an ellipsis, followed
 * by the score badge only when a score exists.
 */
@Composable
fun IncidentHeader(incident: Football) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Text(
            style = TextStyles.Label1,
            text = incident.primaryDescription,
            color = KdsTheme.colorScheme.text.neutral.primary,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        incident.score?.let { ScoreBadge(score = it, modifier = Modifier.padding(start = 4.dp)) }
    }
}

/**
 * Right-aligned substitution block for away incidents: the incoming player, with an arrow tinted
 * in the success colour, sits above the outgoing player, with an arrow tinted in the error colour.
 * weight(1f) on each name lets the text take the spare width, so both arrows line up at the end. A
 * null name shows as empty text.
 */
@Composable
fun PlayerSubstitution(incident: Football) {
    Column(horizontalAlignment = Alignment.End) {
        Row {
            Text(
                style = TextStyles.Caption2,
                text = incident.playerIn ?: "",
                modifier = Modifier.weight(1f),
                color = KdsTheme.colorScheme.text.neutral.secondary,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Spacer(modifier = Modifier.size(4.dp))
            Image(
                painter = painterResource(id = R.drawable.green_arrow_player_in_sub),
                contentDescription = null,
                modifier = Modifier.padding(top = 1.dp).size(12.dp),
                colorFilter = ColorFilter.tint(KdsTheme.colorScheme.icon.success.color)
            )
        }
        Spacer(modifier = Modifier.size(4.dp))
        Row {
            Text(
                style = TextStyles.Caption2,
                text = incident.playerOut ?: "",
                modifier = Modifier.weight(1f),
                color = KdsTheme.colorScheme.text.neutral.secondary,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Spacer(modifier = Modifier.size(4.dp))
            Image(
                painter = painterResource(id = R.drawable.red_arrow_player_out_sub),
                contentDescription = null,
                modifier = Modifier.padding(top = 1.dp).size(12.dp),
                colorFilter = ColorFilter.tint(KdsTheme.colorScheme.icon.error.color)
            )
        }
    }
}

/**
 * Dispatches an incident to one of three layouts by team side. Only the home and away layouts pass
 * the callback down to a MinuteColumn, and the aggregated layout never calls onGloballyPositioned.
 */
@Composable
fun TeamIncident(
    incidentItem: Football,
    onGloballyPositioned: (Int) -> Unit
) {
    when (incidentItem.teamSide) {
        // remember without keys builds the wrapper lambda once for this call site, so the child
        // receives the same function instance on every recomposition.
        TeamSide.HOME -> HomeIncident(
            Modifier.fillMaxWidth(),
            incidentItem,
            remember { { height: Int -> onGloballyPositioned(height) } }
        )

        TeamSide.AWAY -> {
            // Same remembered wrapper pattern as the home branch, giving the away layout a stable
            // callback instance.
            IncidentWithScoreRow(
                Modifier.fillMaxWidth(),
                incidentItem,
                remember { { height: Int -> onGloballyPositioned(height) } }
            )
        }

        // Aggregated incidents get a rounded background in the elevated tertiary surface colour
        // around the whole IncidentRow.
        TeamSide.AGGREGATED -> {
            IncidentRow(
                incidentItem,
                Modifier.fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(KdsTheme.colorScheme.surface.tertiary.elevated.color)
            )
        }
    }
}


/**
 * Home-side layout, mirroring the away side: the minute column sits against the left padding, then
 * a 20 dp gap, then the home-colour bar beside the text column.
 */
@Composable
fun HomeIncident(
    modifier: Modifier,
    incident: Football,
    onGloballyPositioned: (Int) -> Unit
) {
    Box(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(start = 16.dp)) {
            MinuteColumn(
                incident,
                modifier = Modifier.sizeIn(minWidth = 55.dp, minHeight = 40.dp).align(Alignment.CenterVertically)
            ) { onGloballyPositioned(it) }
            Spacer(modifier = Modifier.size(20.dp))
            // As on the away side, IntrinsicSize.Min lets the 4 dp bar's fillMaxHeight follow the
            // height of the text column.
            Row(modifier = Modifier.height(IntrinsicSize.Min)) {
                ColorIndicator(incident.homeColor, Modifier.width(4.dp).fillMaxHeight())
                IncidentColumn(incident)
            }
        }
    }
}


/**
 * Home-side header: the score badge comes first, with its 4 dp gap added only when a score exists,
 * then the description on one line.
 */
@Composable
fun IncidentScoreRow(incident: Football) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth().padding(bottom = 4.dp)
    ) {
        incident.score?.let {
            ScoreBadge(score = it)
            Spacer(modifier = Modifier.size(4.dp))
        }
        Text(
            style = TextStyles.Label1,
            text = incident.primaryDescription,
            color = KdsTheme.colorScheme.text.neutral.primary,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Left-aligned counterpart of PlayerSubstitution, with the arrows leading and the names following.
 * Each name may take up to two lines and is ellipsized beyond that.
 */
@Composable
fun SubstitutionRow(incident: Football) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Image(
                painter = painterResource(id = R.drawable.green_arrow_player_in_sub),
                contentDescription = null,
                modifier = Modifier.padding(top = 1.dp).size(12.dp),
                colorFilter = ColorFilter.tint(KdsTheme.colorScheme.icon.success.color)
            )
            Spacer(modifier = Modifier.size(4.dp))
            Text(
                style = TextStyles.Caption2,
                text = incident.playerIn ?: "",
                color = KdsTheme.colorScheme.text.neutral.secondary,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
        Spacer(modifier = Modifier.size(4.dp))
        Row {
            Image(
                painter = painterResource(id = R.drawable.red_arrow_player_out_sub),
                contentDescription = null,
                modifier = Modifier.padding(top = 1.dp).size(12.dp),
                colorFilter = ColorFilter.tint(KdsTheme.colorScheme.icon.error.color)
            )
            Spacer(modifier = Modifier.size(4.dp))
            Text(
                style = TextStyles.Caption2,
                text = incident.playerOut ?: "",
                color = KdsTheme.colorScheme.text.neutral.secondary,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}

/**
 * Minute chip content: the minute with a trailing quote, then a highlighted "+n’" suffix when
 * overTimeMinute is non-null. For example, minute 90 with overTimeMinute 3 gives 90’+3’.
 */
@Composable
fun TimeMinute(
    timeMinute: String,
    overTimeMinute: Int?,
    modifier: Modifier
) {
    Box(modifier = modifier) {
        Row {
            Text(
                style = TextStyles.Caption2,
                text = "$timeMinute\u2019",
                color = KdsTheme.colorScheme.text.neutral.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            overTimeMinute?.let {
                Text(
                    style = TextStyles.Caption2,
                    color = KdsTheme.colorScheme.text.highlight,
                    text = "+$it\u2019",
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Away-side text block. With the 36 dp minimum height and SpaceBetween, the header stays at the
 * top and the secondary line at the bottom when their content is shorter than the minimum.
 */
@Composable
fun IncidentDetails(
    incident: Football,
    modifier: Modifier
) {
    Column(
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.End,
        modifier = modifier.heightIn(min = 36.dp)
    ) {
        IncidentHeader(incident)
        Spacer(modifier = Modifier.size(4.dp))
        SecondaryDescription(incident)
    }
}

@Composable
fun SecondaryDescription(incident: Football) {
    // Elvis binds tighter than &&, so this reads as (playerIn check ?: false) && (playerOut check
    // ?: false). It is true only for a SUBSTITUTION where both names pass hasText. For example,
    // playerIn set with playerOut null gives false, and the secondary description is shown
    // instead.
    val isSubstitutionTypeWithPlayers = incident.playerIn?.let { playerIn ->
        incident.type == IncidentIconType.SUBSTITUTION && playerIn.hasText()
    } ?: false && incident.playerOut?.let { playerOut ->
        playerOut.hasText()
    } ?: false

    if (isSubstitutionTypeWithPlayers) {
        PlayerSubstitution(incident)
    } else {
        // The start padding applies to the text itself, inside a column whose children are aligned
        // to the end.
        Text(
            style = TextStyles.Caption2,
            text = incident.secondaryDescription,
            modifier = Modifier.padding(start = 8.dp),
            color = KdsTheme.colorScheme.text.neutral.secondary,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Home-side text block. fillMaxHeight makes it span the intrinsic-height row that HomeIncident
 * sets up.
 */
@Composable
fun IncidentColumn(incident: Football) {
    Column(modifier = Modifier.padding(start = 8.dp).fillMaxHeight()) {
        IncidentScoreRow(incident)
        SecondaryDetails(incident)
    }
}

/**
 * Uses the same substitution test as SecondaryDescription but picks the left-aligned
 * SubstitutionRow for the home side.
 */
@Composable
fun SecondaryDetails(incident: Football) {
    val isSubstitutionTypeWithPlayers = incident.playerIn?.let { playerIn ->
        incident.type == IncidentIconType.SUBSTITUTION && playerIn.hasText()
    } ?: false && incident.playerOut?.let { playerOut ->
        playerOut.hasText()
    } ?: false

    if (isSubstitutionTypeWithPlayers) {
        SubstitutionRow(incident)
    } else {
        Text(
            style = TextStyles.Caption2,
            text = incident.secondaryDescription,
            modifier = Modifier.wrapContentWidth(),
            color = KdsTheme.colorScheme.text.neutral.secondary,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Shows an optional icon above either a minute badge or, when there is no minute, a vertical line.
 * onGloballyPositioned is chained onto the caller's modifier and reports the column's height in
 * pixels after each placement, so the callback can fire many times rather than once.
 */
@Composable
fun MinuteColumn(
    incident: Football, modifier: Modifier,
    onGloballyPositioned: (Int) -> Unit
) {
    Column(modifier = modifier.onGloballyPositioned { onGloballyPositioned(it.size.height) }) {
        incident.icon?.let {
            Image(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally).size(20.dp)
            )
        }
        val minute = incident.minute
        if (minute != null) {
            // The badge sits 4 dp below the icon, is at least 32 by 24 dp, and is clipped to a
            // rounded pill on the elevated tertiary surface colour.
            Box(
                modifier = Modifier.padding(top = 4.dp)
                    .sizeIn(minWidth = 32.dp, minHeight = 24.dp)
                    .align(Alignment.CenterHorizontally)
                    .clip(RoundedCornerShape(12.dp))
                    .background(KdsTheme.colorScheme.surface.tertiary.elevated.color)
            ) {
                Row(modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)) {
                    // The minimum size keeps short minutes from shrinking the pill.
                    // wrapContentWidth centres the text within that minimum width when the text is
                    // narrower.
                    Text(
                        style = TextStyles.Caption2,
                        text = "$minute\u2019",
                        modifier = Modifier.sizeIn(minWidth = 18.dp, minHeight = 16.dp).wrapContentWidth(),
                        color = KdsTheme.colorScheme.text.neutral.primary,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // Added minutes follow the main minute inside the same pill, in the highlight
                    // colour, so 45 and 2 read 45’+2’.
                    incident.overTimeMinute?.let {
                        Text(
                            style = TextStyles.Caption2,
                            color = KdsTheme.colorScheme.text.highlight,
                            text = "+$it\u2019",
                            modifier = Modifier.sizeIn(minWidth = 14.dp, minHeight = 16.dp).wrapContentWidth(),
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            }
        } else {
            // Without a minute, a thin vertical line is drawn instead of the minute badge
            val lineWidth = with(LocalDensity.current) { 2.dp.toPx() }
            // This colour is captured by the Canvas draw block. The line width goes from 2 dp to
            // pixels and back to dp for the Canvas width, which comes out at about 2 dp.
            val lineColor = KdsTheme.colorScheme.surface.secondary.base.color
            Canvas(
                modifier = Modifier
                    .width(with(LocalDensity.current) { lineWidth.toDp() })
                    .height(40.dp)
                    .align(Alignment.CenterHorizontally)
                    .offset(y = 4.dp)
                    .padding(end = 0.2.dp)
            ) {
                drawRect(color = lineColor)
            }
        }
    }
}

/**
 * Shows the time range text followed by a quote. The chip shape and background come entirely from
 * the caller's modifier.
 */
@Composable
fun TimeRange(
    timeRange: String, modifier: Modifier
) {
    Box(modifier = modifier) {
        Text(
            style = TextStyles.Caption2,
            text = "$timeRange\u2019",
            color = KdsTheme.colorScheme.text.neutral.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * A null score renders nothing. Otherwise only the plain text is copied, so span styles on the
 * input are not carried over. String annotations tagged primaryColor or secondaryColor become
 * highlight or emphasis colour spans over their ranges, and other tags are ignored. For "2 - 1"
 * with primaryColor on 0 to 1, only the 2 is highlighted and the rest uses the emphasis base
 * colour.
 */
@Composable
fun ScoreBadge(score: AnnotatedString?, modifier: Modifier = Modifier) {
    score?.let {
        val text = buildAnnotatedString {
            append(it.text)
            // Colour the annotated ranges according to their tag
            it.getStringAnnotations(0, it.text.length).forEach { annotation ->
                if (annotation.tag == "primaryColor") {
                    addStyle(
                        SpanStyle(color = KdsTheme.colorScheme.text.highlight),
                        annotation.start,
                        annotation.end
                    )
                } else if (annotation.tag == "secondaryColor") {
                    addStyle(
                        SpanStyle(color = KdsTheme.colorScheme.text.neutral.emphasis),
                        annotation.start,
                        annotation.end
                    )
                }
            }
        }
        // Clip and border both use the 16 dp shape, so the background and its 1 dp outline follow
        // the same rounded edge.
        Box(
            modifier = modifier
                .clip(RoundedCornerShape(16.dp))
                .background(KdsTheme.colorScheme.surface.accent.color)
                .border(1.dp, KdsTheme.colorScheme.border.neutral.subtle, RoundedCornerShape(16.dp))
        ) {
            Text(
                modifier = Modifier.padding(start = 8.dp, top = 2.dp, end = 8.dp, bottom = 2.dp),
                color = KdsTheme.colorScheme.text.neutral.emphasis,
                style = TextStyles.Headline3,
                text = text,
            )
        }
    }
}

/**
 * Fills its whole area with one colour. Its size comes only from the modifier, so a caller that
 * gives it no height gets nothing visible.
 */
@Composable
fun ColorIndicator(
    color: Color,
    modifier: Modifier
) {
    Canvas(modifier = modifier) {
        drawRect(color = color)
    }
}
