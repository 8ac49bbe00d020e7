/*
 * Small Compose indicators for a player's lineup card: booked cards, goals, substitution arrows, a
 * status tab, a stat value and a thunder count. StatusIcons stacks CardIndicator above
 * SubstitutionArrow in one 16x34 dp box. CardIndicator and SubstitutionArrow both draw a 16 dp
 * IconBackground circle with a 12 dp icon centred over it. Most indicators either draw nothing or
 * a fixed-height Spacer when there is no data, so rows of cards keep their layout. Colours come
 * from kdsColors() or global colour resources.
 */
package gr.valdelor.sportsbook.ui.composables.player

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import arch.compose_theme.labelTextStyle
import arch.compose_theme.smallTextStyle
import arch.compose_theme.tinyTextStyle
import com.betano.sportsbook.R
import com.raltefen.kds.kdsColors
import com.selrinix.ui.extensions.withDefaultTextIndent
import gr.valdelor.sportsbook.viewModels.PlayerLineupStat

/**
 * Renders the icon for a booked card, or nothing when status is None.
 */
@Composable
fun CardIndicator(
    status: CardStatus,
    modifier: Modifier,
) {
    if (status == CardStatus.None) return // Don't show anything for no card

    // Maps the status to a plain name that is exposed through the cardType semantics property, so
    // tests can identify which card is shown without inspecting the drawable.
    val type = when (status) {
        CardStatus.Yellow -> "Yellow"
        CardStatus.Red -> "Red"
        CardStatus.YellowRed -> "YellowRed"
        CardStatus.None -> ""
    }

    // IntrinsicSize.Min sizes the box to its content's minimum intrinsic size, so it wraps the 16
    // dp background circle rather than filling the parent.
    Box(
        modifier = modifier
            .width(IntrinsicSize.Min)
            .height(IntrinsicSize.Min)
            .testTag("lineups_card_indicator")
            .semantics {
                this[cardType] = type
            },
        contentAlignment = Alignment.Center,
    ) {
        IconBackground()

        // Select the appropriate card icon based on status
        val iconResId = when (status) {
            CardStatus.Yellow -> R.drawable.ic_yellow_card_svg
            CardStatus.YellowRed -> R.drawable.ic_second_yellow_card_svg
            else -> R.drawable.ic_red_card_svg
        }

        Image(
            imageVector = ImageVector.vectorResource(id = iconResId),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
        )
    }
}

/**
 * Draws home and away goal balls in a 16 dp wide pill whose height grows with its content. It
 * returns nothing only when both counts are null.
 */
@Composable
fun GoalIndicator(
    home: Int?,
    away: Int?,
    modifier: Modifier,
) {
    if (home == null && away == null) return // Don't show anything for no goals

    Box(
        modifier = modifier
            .width(16.dp)
            .background(color = kdsColors().background.neutral.main.secondary, shape = CircleShape)
            .testTag("lineups_goal_indicator"),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(2.dp))
            // A non-null count of 0 or 1 draws just the ball, while 3 draws "3x " above it. The
            // prefix appears only for counts above one.
            if (home != null) {
                if (home > 1) {
                    Text(
                        text = "${home}x ",
                        color = kdsColors().text.neutral.secondary,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = tinyTextStyle.withDefaultTextIndent(),
                    )
                }
                Icon(
                    painter = painterResource(R.drawable.ic_incident_ball),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = kdsColors().icon.highlight.main,
                )
            }
            // Away goals mirror the home branch but use the red global colour for both text and
            // ball, so the two teams are told apart by colour.
            if (away != null) {
                if (away > 1) {
                    Text(
                        text = "${away}x",
                        color = colorResource(R.color.kdsGlobalColorRed35),
                        maxLines = 1,
                        style = tinyTextStyle.withDefaultTextIndent(),
                    )
                }
                Icon(
                    painter = painterResource(R.drawable.ic_incident_ball),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = colorResource(R.color.kdsGlobalColorRed35),
                )
            }
            Spacer(modifier = Modifier.height(2.dp))
        }
    }
}

/**
 * A top-rounded 40 dp tab holding a one-line label.
 */
@Composable
fun StatusLabel(
    modifier: Modifier,
    label: String?,
) {
    // With no label, a 16 dp Spacer keeps the same vertical room as the tab's minimum height.
    if (label == null) {
        Spacer(modifier = Modifier.height(16.dp))
        return
    }

    Row(
        modifier = modifier
            .width(40.dp)
            .heightIn(min = 16.dp)
            .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
            .background(
                color = kdsColors().background.neutral.main.secondary,
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            color = kdsColors().text.neutral.secondary,
            maxLines = 1,
            style = labelTextStyle.withDefaultTextIndent(),
        )
    }
}

// Circular background drawn behind the indicator icons
@Composable
fun IconBackground(
    modifier: Modifier = Modifier,
    color: Color = kdsColors().background.neutral.main.primary,
) {
    Box(
        modifier = modifier
            .size(16.dp)
            .background(color = color, shape = CircleShape),
    )
}

/**
 * Stacks the card icon at the top and the substitution arrow at the bottom of a 16x34 dp box.
 */
@Composable
fun StatusIcons(
    modifier: Modifier,
    cardStatus: CardStatus?,
    substitutionStatus: SubstitutionStatus?,
) {
    Box(
        modifier = modifier.size(16.dp, 34.dp),
    ) {
        // Both statuses are forced non-null here, so passing null for either throws a
        // NullPointerException. Callers should pass CardStatus.None or SubstitutionStatus.None
        // instead.
        CardIndicator(cardStatus!!, modifier = Modifier.align(Alignment.TopStart))
        SubstitutionArrow(substitutionStatus!!, modifier = Modifier.align(Alignment.BottomStart))
    }
}

/**
 * Shows a stat icon followed by its formatted value in the given colour.
 */
@Composable
fun PlayerLineupStatIndicator(
    statValue: PlayerLineupStat?,
    colour: Color,
    modifier: Modifier,
) {
    // A missing stat, a missing formatted value or a stat that reports itself as not displayable
    // all collapse to a 12 dp Spacer matching the row's minimum height.
    if (statValue == null || statValue.formattedValue == null || !statValue.isDisplayable()) {
        Spacer(modifier = modifier.height(12.dp))
        return
    }

    val stat = statValue.type
    // The test tag embeds the stat id, so an id of 5 gives "player_lineup_stat_5".
    Row(
        modifier = modifier
            .heightIn(min = 12.dp)
            .testTag("player_lineup_stat_%d".format(stat.id)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            imageVector = ImageVector.vectorResource(id = stat.icon.icon),
            contentDescription = null,
            modifier = Modifier.size(8.dp),
            colorFilter = if (stat.icon.applyTint) ColorFilter.tint(colour) else null,
        )
        Spacer(modifier = Modifier.width(2.dp))
        Text(
            text = statValue.formattedValue,
            color = colour,
            style = smallTextStyle.withDefaultTextIndent(),
        )
        Spacer(modifier = Modifier.width(4.dp))
    }
}


/**
 * Draws a rotated arrow over the icon background for a substitution.
 */
@Composable
fun SubstitutionArrow(
    status: SubstitutionStatus,
    modifier: Modifier,
) {
    if (status == SubstitutionStatus.None) return // Don't show anything for no substitution

    Box(
        modifier = modifier
            .width(IntrinsicSize.Min)
            .height(IntrinsicSize.Min),
        contentAlignment = Alignment.Center,
    ) {
        IconBackground()
        // The source drawable points right, so -90 degrees turns it upward and 90 degrees turns it
        // downward. Any status other than In gets the downward arrow.
        val rotation = if (status == SubstitutionStatus.In) -90f else 90f // Up for In, Down for Out
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_white_right),
            contentDescription = null,
            modifier = Modifier
                .size(12.dp)
                .rotate(rotation),
            colorFilter = ColorFilter.tint(
                if (status == SubstitutionStatus.In) colorResource(R.color.kdsGlobalColorGreen50) else colorResource(
                    R.color.kdsGlobalColorRed35
                )
            ),
        )
    }
}

/**
 * Semantics key written by CardIndicator with values "Yellow", "Red" or "YellowRed".
 */
val cardType = SemanticsPropertyKey<String>("CardType")

/**
 * Shows a thunder icon followed by a count, for example 7 draws the bolt and "7".
 */
@Composable
fun ThunderCount(
    count: Int?,
    modifier: Modifier,
) {
    // Null and zero are both treated as nothing to show, leaving a 12 dp Spacer so the row height
    // stays stable.
    if (count == null || count == 0) {
        Spacer(modifier = modifier.height(12.dp))
        return
    }


    Row(modifier = modifier.heightIn(min = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_thunder_preevent),
            contentDescription = null,
            modifier = Modifier
                .width(8.dp)
                .height(8.dp),
            tint = kdsColors().icon.highlight.main
        )
        Spacer(modifier = Modifier.width(2.dp))
        Text(
            text = count.toString(),
            color = kdsColors().text.neutral.secondary,
            style = smallTextStyle.withDefaultTextIndent()
        )
        Spacer(modifier = Modifier.width(4.dp))
    }
}
