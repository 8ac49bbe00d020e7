/*
 * Draws one player on a lineup field: a stat above the jersey, goal and card markers at its lower
 * corners, then the name, an optional position, optional selection info and the market selection
 * content. The player's data comes from PlayerUIModel and an optional PlayerLineupStat. Events go
 * out through callbacks for jersey taps, the jersey's window position and selection toggles, and
 * the composable keeps no state of its own. PlayerItemSkeleton lays out placeholder shapes in the
 * same column arrangement while the content loads.
 */
package gr.valdelor.sportsbook.ui.composables.player

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.u2
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import arch.compose_theme.AppTypography
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.utils.toColorOr
import com.selrinix.sportsbook.jersey.DetailedInfoImage
import com.selrinix.sportsbook.jersey.JerseyView
import com.selrinix.sportsbook.selection.SelectionContent
import com.selrinix.sportsbook.selection.model.SelectionEvent
import com.selrinix.ui.extensions.toColor
import com.selrinix.ui.extensions.withoutFontPadding
import com.selrinix.ui.skeleton.SkeletonBox
import gr.valdelor.sportsbook.models.field.PlayerUIModel
import gr.valdelor.sportsbook.viewModels.PlayerLineupStat

/**
 * The isSelected flag shows the selection info line, and isExpanded shows the position line. The
 * jersey is clickable only when hasDialogStats is true and onJerseyClicked is set, so a missing
 * callback turns clicks off.
 */
@Composable
fun PlayerItem(
    player: PlayerUIModel,
    lineupStat: PlayerLineupStat?,
    isSelected: Boolean,
    isExpanded: Boolean = false,
    hasDialogStats: Boolean = false,
    modifier: Modifier,
    onJerseyClicked: (() -> Unit)? = null,
    onJerseyPositioned: ((Offset) -> Unit)? = null,
    onToggle: (SelectionEvent) -> Unit
) {
    // Computed once and shared by the lineup stat, the name and the position, so they all use the
    // same style colors. The calls to toColorOr are given theme text colors as the alternative.
    val playerColors = player.playerStyle.colors()
    Column(
        modifier = modifier.testTag("player_container"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Fixed at 48dp wide with a 46dp minimum height, so a tall stat or jersey makes the box
        // taller but never wider.
        ConstraintLayout(
            modifier = Modifier
                .width(48.dp)
                .heightIn(min = 46.dp)
        ) {
            // One reference for each positioned child, and the constraint blocks below link them
            // to each other.
            val (stats, jersey, goals, cards) = createRefs()

            // Both branches below use this modifier, so whichever stat is drawn takes the same
            // slot, pinned to the top and centered horizontally.
            val statsModifier = Modifier.constrainAs(stats) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }

            // The lineup stat replaces the player stats when it has a value
            if (lineupStat != null && !lineupStat.value.isNullOrEmpty()) {
                LineupStat(
                    lineupStat,
                    playerColors.primaryColor.toColorOr(KdsTheme.colors.text.base.primary),
                    statsModifier
                )
            } else {
                // Reached when lineupStat is null or when its value is null or empty.
                statsOf(player.stats, statsModifier)
            }

            // The jersey's vertical position depends on the height of the stats, because it hangs
            // from their bottom edge. onGloballyPositioned passes the jersey's position in window
            // coordinates to onJerseyPositioned each time layout coordinates are reported, and
            // does nothing when that callback is null.
            JerseyView(
                DetailedInfoImage(
                    number = player.shirtNumber.orEmpty(),
                    color = player.jerseyColor.toColor(),
                    placeHolderColorResource = R.drawable.ic_default_jersey_soccer,
                ),
                Modifier
                    .size(PlayerItemDimens.JerseySize)
                    .constrainAs(jersey) {
                        // Linking to stats.bottom keeps the jersey below the stat, whichever
                        // branch drew it.
                        top.linkTo(stats.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .clickable(enabled = hasDialogStats && onJerseyClicked != null) { onJerseyClicked?.invoke() }
                    .onGloballyPositioned { coordinates ->
                        onJerseyPositioned?.invoke(coordinates.positionInWindow())
                    },
                9,
                2
            )

            PlayerGoals(
                player.goals,
                player.ownGoals,
                Modifier.constrainAs(goals) {
                    // Start and end are both linked to jersey.start, which centers the goals
                    // marker on the jersey's left edge so it sits across the lower-left corner.
                    bottom.linkTo(jersey.bottom)
                    start.linkTo(jersey.start)
                    end.linkTo(jersey.start)
                }
            )

            PlayerCards(
                Modifier.constrainAs(cards) {
                    // Start and end are both linked to jersey.end, which centers the cards marker
                    // on the jersey's right edge, the mirror of the goals marker.
                    bottom.linkTo(jersey.bottom)
                    start.linkTo(jersey.end)
                    end.linkTo(jersey.end)
                },
                player.cardStatus,
                player.substitutionStatus
            )
        }

        // Player name
        Text(
            text = player.name,
            modifier = Modifier.testTag("player_name"),
            color = playerColors.primaryColor.toColorOr(KdsTheme.colors.text.base.primary),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.labelBold.withoutFontPadding()
        )

        // Player position
        if (isExpanded)
            // Shown only when expanded, and a null position is shown as empty text.
            Text(
                text = player.position.orEmpty(),
                modifier = Modifier.testTag("player_position"),
                color = playerColors.secondaryColor.toColorOr(KdsTheme.colors.text.base.secondary),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.label.withoutFontPadding()
            )

        // Puts a fixed 8dp gap between the name block and the selection area, whether or not the
        // position line is shown.
        Spacer(modifier = Modifier.height(8.dp))

        // Player markets info
        if (isSelected)
            // Drawn above the selection content only while this player's selection is selected.
            selectionInfo(Modifier.testTag("selection_info"), player.selection.info)

        // Player markets
        SelectionContent(
            modifier = Modifier
                .widthIn(min = 48.dp, max = 72.dp)
                .fillMaxWidth()
                .testTag("player_selection"),
            selection = player.selection,
            onToggle = onToggle
        )
    }
}

/**
 * Matches the shape of PlayerItem with three boxes, in order for the jersey, the name and the
 * selection area. Each box gets its color through the color lambda.
 */
@Composable
fun PlayerItemSkeleton(
    modifier: Modifier,
    color: () -> Color
) {
    Column(
        modifier = modifier.testTag("player_container"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A circle standing in for the jersey.
        SkeletonBox(
            modifier = Modifier.size(26.dp),
            color = color,
            shape = CircleShape
        )
        Spacer(modifier = Modifier.height(KdsTheme.spacing.small))
        // A rounded bar in place of the player name.
        SkeletonBox(
            modifier = Modifier
                .width(64.dp)
                .height(12.dp),
            color = color,
            shape = RoundedCornerShape(8.dp)
        )
        Spacer(modifier = Modifier.height(KdsTheme.spacing.medium))
        // Fills the column's width, like the selection content it stands in for.
        SkeletonBox(
            modifier = Modifier
                .fillMaxWidth()
                .height(36.dp),
            color = color,
            shape = RoundedCornerShape(8.dp)
        )
    }
}
