/*
 * Builds a Compose card for one bet-builder offer from a ForYouBetBuilderUiModel. The card is a
 * clipped, bordered box with a sport-tinted vertical gradient and a tinted background image. Over
 * these sits a column with a header (sport icon and date), a participant row, the list of legs and
 * a selection button. Taps go back through model.onCardClick and model.onSelectionClick, and the
 * optional enableSelectionOnClick is handed down to BetBuilderLegs. SelectionFlag draws a
 * participant flag only when asked, so the participant row closes up for participants without one.
 */
package gr.valdelor.sportsbook.foryou.ui.bets

import BranoLio.ui.models.CardSurfaceHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.selection.SelectionButton
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage
import gr.valdelor.sportsbook.foryou.model.bets.ui.ForYouBetBuilderUiModel

/**
 * The selected parameter overrides the model's own selection state on the button. isCompact
 * removes the 218 dp height cap. loadIntoProgressbar switches both the background image and the
 * legs between filling the card and sizing to their content.
 */
@Composable
fun BetBuilderCard(
    model: ForYouBetBuilderUiModel,
    selected: Boolean,
    modifier: Modifier,
    isCompact: Boolean,
    loadIntoProgressbar: Boolean,
    enableSelectionOnClick: ((SelectionUiData?) -> Unit)?
) {
    val cardColor = KdsTheme.colorScheme.surface.card.base.color

    // The sport code picks the gradient's top colour. Any code other than the three listed falls
    // back to the neutral strong colour instead of failing.
    val teamColor = when (model.sportDrawable) {
        "TENN" -> CardSurfaceHandler.currentKdsColors().tennis.main
        "FOOT" -> CardSurfaceHandler.currentKdsColors().football.main
        "BASK" -> CardSurfaceHandler.currentKdsColors().basketball.main
        else -> CardSurfaceHandler.currentKdsColors().neutral.strong.color
    }
    // At 60% opacity the sport colour blends into the transparent middle stop of the gradient
    // instead of covering the content.
    val backgroundGradient = teamColor.copy(alpha = 0.6f)

    // Modifier order matters here. Padding comes before clip and border, so the rounded outline
    // sits inside the caller's spacing. Clickable comes after clip, so its ripple is confined to
    // the 12 dp corners. Dp.Unspecified as the maximum leaves compact cards uncapped.
    Box(
        modifier = modifier
            .heightIn(max = if (isCompact) Dp.Unspecified else 218.dp)
            .testTag("bet_builder_for-you-card")
            .padding(horizontal = KdsTheme.semanticsLocal.spaceS)
            .clip(RoundedCornerShape(12.dp))
            .border(
                KdsTheme.textSemantics.borderWidth,
                KdsTheme.colorScheme.borders().card.color,
                RoundedCornerShape(12.dp)
            )
            .drawBehind {
                // The gradient has three evenly spaced stops: tinted sport colour at the top,
                // transparent in the middle and plain card colour at the bottom. It is drawn
                // behind the image and all text.
                drawRect(
                    brush = Brush.verticalGradient(
                        listOf(backgroundGradient, Color.Transparent, cardColor)
                    )
                )
            }
            .clickable { model.onCardClick() }
    ) {
        // With loadIntoProgressbar the image stretches over the whole card through
        // matchParentSize. Otherwise it keeps its own size and counts toward the Box's size. Being
        // first in the Box, it is drawn under the column.
        Image(
            painter = painterResource(R.drawable.ic_bet_builder_bg),
            contentDescription = null,
            modifier = if (loadIntoProgressbar) Modifier.matchParentSize() else Modifier.wrapContentSize(),
            contentScale = ContentScale.FillWidth,
            colorFilter = ColorFilter.tint(KdsTheme.colorScheme.fills().secondary.base.foreground)
        )

        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.padding(top = KdsTheme.semanticsLocal.spaceL),
                horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.spaceS),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // sportId is used directly as a vector resource id, so it has to name a vector
                // drawable.
                Icon(
                    imageVector = ImageVector.vectorResource(model.sportId),
                    contentDescription = "",
                    modifier = Modifier.size(KdsTheme.textSemantics.iconSize),
                    tint = KdsTheme.colorScheme.text.onCard.color
                )
                Text(
                    text = model.date,
                    color = KdsTheme.colorScheme.text.onCard.color,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = KdsTheme.typography.label.strong
                )
            }
            // This row starts from a fresh Modifier, so any size, padding or tag the caller
            // passed in applies only to the card itself.
            Row(
                modifier = Modifier
                    .padding(
                        horizontal = KdsTheme.semanticsLocal.spaceM,
                        vertical = KdsTheme.semanticsLocal.spaceXs
                    )
                    .heightIn(min = KdsTheme.textSemantics.minRowHeight),
                horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.spaceM),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both names take weight 1f, so they split the leftover width equally and the
                // flags and separator stay centred. The home name is end-aligned so it sits
                // against the middle.
                Text(
                    text = model.homeParticipant,
                    modifier = Modifier.weight(1f),
                    color = KdsTheme.colorScheme.text.onCard.color,
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = KdsTheme.typography.body.regular
                )
                // Flags come from the first and last entries of participantFlags. With a single
                // entry both sides show the same flag. With an empty list neither flag is shown
                // and no dash appears either, because the let block never runs.
                SelectionFlag(
                    selected = model.participantFlags.firstOrNull()?.hasFlag == true,
                    flag = model.participantFlags.firstOrNull()?.flagUrl
                )
                // When useAtSeparator is set, the at sign is shown whatever the flags say.
                if (model.useAtSeparator) {
                    Text(
                        text = "@",
                        color = KdsTheme.colorScheme.text.onCard.color,
                        style = KdsTheme.typography.body.regular
                    )
                } else {
                    // A dash separates the participants only when the first one has no flag
                    model.participantFlags.firstOrNull()?.hasFlag?.let { hasFlag ->
                        if (!hasFlag) {
                            Text(
                                text = "-",
                                color = KdsTheme.colorScheme.text.onCard.color,
                                style = KdsTheme.typography.body.regular
                            )
                        }
                    }
                }
                SelectionFlag(
                    selected = model.participantFlags.lastOrNull()?.hasFlag == true,
                    flag = model.participantFlags.lastOrNull()?.flagUrl
                )
                Text(
                    text = model.awayParticipant,
                    modifier = Modifier.weight(1f),
                    color = KdsTheme.colorScheme.text.onCard.color,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = KdsTheme.typography.body.regular
                )
            }

            // Without weight, the legs take only the height of their content. With weight 1f they
            // fill whatever the header, participant row and button leave, which pushes the button
            // to the bottom of the card.
            var legsModifier = Modifier.fillMaxWidth()
            if (!loadIntoProgressbar) {
                legsModifier = legsModifier.weight(1f)
            }
            BetBuilderLegs(
                legs = model.legs,
                isCompact = isCompact,
                loadIntoProgressbar = loadIntoProgressbar,
                enableSelectionOnClick = enableSelectionOnClick,
                modifier = legsModifier
            )

            // The model's selection is copied with isSelected taken from the selected parameter,
            // so the caller's state wins over the model's. The clicked data is then forwarded to
            // model.onSelectionClick.
            SelectionButton(
                model.selection.copy(isSelected = selected),
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = KdsTheme.semanticsLocal.spaceM,
                        top = KdsTheme.semanticsLocal.spaceS,
                        end = KdsTheme.semanticsLocal.spaceM,
                        bottom = KdsTheme.semanticsLocal.spaceM
                    )
                    .testTag("bet_builder-for-you-selection")
            ) { model.onSelectionClick(it) }
        }
    }
}

/**
 * Returns without drawing anything when selected is false, and the card passes hasFlag as
 * selected. The 22 dp rounded box holds an 18 dp image, which leaves a 2 dp margin on each side.
 */
@Composable
fun SelectionFlag(modifier: Modifier = Modifier, flag: String?, selected: Boolean) {
    if (!selected) return
    Box(
        modifier = modifier
            .size(22.dp)
            .clip(RoundedCornerShape(KdsTheme.textSemantics.cornerRadius))
            .background(color = KdsTheme.colorScheme.fills().primary.muted.background),
        contentAlignment = Alignment.Center
    ) {
        // A null flag is passed on as an empty string through orEmpty instead of skipping the
        // load. ic_flag_default is given as the placeholder.
        LoadImage(
            source = ImageSource.Url(flag.orEmpty()),
            modifier = Modifier.size(18.dp),
            placeholder = R.drawable.ic_flag_default
        )
    }
}
