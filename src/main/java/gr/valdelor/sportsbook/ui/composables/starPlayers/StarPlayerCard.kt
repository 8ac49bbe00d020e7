/*
 * Renders one star-player promotion card from a StarPlayerUiModel, with a fixed-size Card whose
 * layers are stacked inside a Box. The model supplies everything: the size variant, colours, name,
 * jersey image, teams, social proof, market label and selection, plus two callbacks. A tap
 * anywhere on the card sends the model to onCardClick, and a tap on the selection button sends it
 * to switchModel. Only the first market label is shown, and the team rows appear only under their
 * conditions.
 */
package gr.valdelor.sportsbook.ui.composables.starPlayers

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.jersey.PlayerJersey
import com.selrinix.sportsbook.selection.SelectionItem
import com.selrinix.sportsbook.starplayers.model.BetBuilderLabel
import com.selrinix.utils.primitives.hasValue
import gr.valdelor.sportsbook.models.starPlayers.StarPlayerUiModel

/**
 * Stateless apart from the remembered interaction source and name string, so each recomposition
 * re-reads every value from starPlayerModel.
 */
@Composable
fun StarPlayerCard(
    starPlayerModel: StarPlayerUiModel,
    modifier: Modifier = Modifier,
) {
    // The variant fixes the card's width and height, and a second getVariant() call below also
    // supplies the background shape drawable.
    val variant = starPlayerModel.getVariant()
    // Width and height of the square jersey box.
    val jerseySize = 136.dp
    // Goes from strong to base over the top half of the layer, and the colour stays at base for
    // the lower half.
    val accentBrush =
        Brush.verticalGradient(
            0f to KdsTheme.colorScheme.accent.gradient.primary.strong,
            0.25f to KdsTheme.colorScheme.accent.gradient.primary.mid,
            0.5f to KdsTheme.colorScheme.accent.gradient.primary.base,
        )
    // Runs from base to faded, ending on the faded colour, and is used only in the 116.dp strip
    // drawn over the jersey's lower edge.
    val jerseyFadeBrush =
        Brush.verticalGradient(
            0f to KdsTheme.colorScheme.accent.gradient.primary.base,
            0.25f to KdsTheme.colorScheme.accent.gradient.primary.mid,
            0.5f to KdsTheme.colorScheme.accent.gradient.primary.faded,
        )
    // Remembered so the same source survives recompositions, and it is passed explicitly because
    // indication is null, which turns off the press ripple on the whole card.
    val interactionSource = remember { MutableInteractionSource() }

    // The outer Box carries the click target and top padding, so the clickable area also includes
    // the Card's horizontal padding.
    Box(
        modifier =
            modifier
                .padding(top = KdsTheme.sizes.medium)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { starPlayerModel.onCardClick(starPlayerModel) },
                ).testTag("star_player_card_container"),
    ) {
        // Padding comes before size, so the variant's width and height apply to the card itself
        // and the medium spacing is added outside it on both sides.
        Card(
            modifier =
                Modifier
                    .padding(start = KdsTheme.spacing.medium, end = KdsTheme.spacing.medium)
                    .size(width = variant.width, height = variant.height),
            colors =
                CardDefaults.cardColors(
                    containerColor = starPlayerModel.cardBackgroundColor(),
                ),
            border = BorderStroke(width = KdsTheme.sizes.stroke, color = KdsTheme.colorScheme.outline.card.primary),
            shape = RoundedCornerShape(KdsTheme.shapes.card),
        ) {
            // Children are drawn in declaration order, so later layers sit on top: background
            // shape, accent gradient, name, jersey, fade strip, social tag, then the content
            // column.
            Box {
                // FillBounds stretches the drawable to the variant's exact card size, even if that
                // changes its aspect ratio.
                Image(
                    painter = painterResource(starPlayerModel.getVariant().backgroundShapeRes),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds,
                )
                // Tints the stretched background shape with the accent gradient.
                Box(modifier = Modifier.fillMaxSize().background(accentBrush))

                // Puts the player's first name and the rest of the name on separate lines
                val playerName =
                    remember(starPlayerModel.playerInfo.playerName) {
                        // Keyed on the raw name, so the string is only rebuilt when the name
                        // changes. For example, "  Ana Maria Lopez " is trimmed to "Ana Maria
                        // Lopez" and becomes "Ana\nMaria Lopez". A one-word name has no space and
                        // stays on a single line.
                        starPlayerModel.playerInfo.playerName
                            .trim()
                            .replaceFirst(' ', '\n')
                    }
                // With two lines allowed, a long surname after the break is cut off with an
                // ellipsis.
                Text(
                    text = playerName,
                    modifier =
                        Modifier
                            .padding(
                                top = KdsTheme.spacing.extraLarge,
                                start = KdsTheme.spacing.large,
                                end = KdsTheme.spacing.large,
                            ).align(Alignment.TopCenter),
                    style = KdsTheme.typography.heading.large,
                    color = KdsTheme.colorScheme.text.inverse.primary,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )

                // The jersey is 136.dp square and anchored to the bottom centre, raised by the
                // huge spacing.
                PlayerJersey(
                    playerImage = starPlayerModel.playerImage,
                    modifier =
                        Modifier
                            .padding(bottom = KdsTheme.spacing.huge)
                            .size(width = jerseySize, height = jerseySize)
                            .align(Alignment.BottomCenter)
                            .testTag("star_player_jersey"),
                    ContentScale.FillHeight,
                    KdsTheme.sizes.large,
                    KdsTheme.sizes.xSmall,
                    KdsTheme.sizes.xLarge,
                    KdsTheme.typography.display.medium,
                )

                // Declared after the jersey so the blurred fade covers the lower part of the
                // jersey.
                Box(
                    modifier =
                        Modifier
                            .align(Alignment.BottomCenter)
                            .height(116.dp)
                            .fillMaxWidth()
                            .background(jerseyFadeBrush)
                            .blur(KdsTheme.sizes.medium),
                )

                // The tag is only composed when there is text, and it is pinned to the top-right
                // corner above the gradient and name.
                if (starPlayerModel.socialProofText != null) {
                    SocialProofTag(
                        starPlayerModel.socialProofText,
                        Modifier
                            .padding(top = KdsTheme.spacing.extraSmall)
                            .height(KdsTheme.sizes.medium)
                            .align(Alignment.TopEnd)
                            .testTag("star_player_social_proof"),
                        KdsTheme.typography.caption.medium
                            .copy(color = KdsTheme.colorScheme.text.inverse.primary),
                        KdsTheme.spacing.tiny,
                        KdsTheme.spacing.tiny,
                        KdsTheme.colorScheme.accent.surface.tag.background,
                        KdsTheme.spacing.small,
                    )
                }
                // Fills the card and is drawn last, so the team rows, label and selection button
                // sit above every other layer.
                Column(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .padding(
                                start = KdsTheme.spacing.large,
                                end = KdsTheme.spacing.large,
                                bottom = KdsTheme.spacing.large,
                                top = KdsTheme.spacing.tiny,
                            ),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The logo row needs a start time, and the 122.dp top offset is fixed and does
                    // not depend on the variant.
                    if (starPlayerModel.eventStartTime.hasValue()) {
                        TeamLogosRow(
                            homeTeam = starPlayerModel.homeTeam,
                            awayTeam = starPlayerModel.awayTeam,
                            highlighted = starPlayerModel.isReversed,
                            color = KdsTheme.colorScheme.accent.surface.team.text,
                            eventStartTime = starPlayerModel.eventStartTime,
                            areBothTeamLogosAvailable = starPlayerModel.areBothTeamLogosAvailable,
                            modifier =
                                Modifier
                                    .padding(top = 122.dp)
                                    .wrapContentSize()
                                    .testTag("star_player_teams_container"),
                        )
                    }
                    // This check does not depend on the start time, so the matchup text can appear
                    // without the logo row, or together with it.
                    if (!starPlayerModel.areBothTeamLogosAvailable) {
                        TeamMatchupText(
                            homeTeam = starPlayerModel.homeTeam,
                            awayTeam = starPlayerModel.awayTeam,
                            highlighted = starPlayerModel.isReversed,
                            modifier = Modifier.padding(top = KdsTheme.spacing.small),
                        )
                    }

                    // The weighted spacer takes all the leftover height, so the label and
                    // selection button are pushed to the bottom of the column.
                    Spacer(modifier = Modifier.weight(1f))

                    // Only the first label is used. With an empty list, getOrNull gives null and
                    // no conversion happens.
                    val labelAnnotatedString =
                        starPlayerModel.market.labels
                            .getOrNull(0)
                            ?.let { label ->
                                BetBuilderLabel.toAnnotatedString(label)
                            }

                    // When there is no label, the Text is still composed with an empty string
                    // rather than being skipped.
                    Text(
                        text = labelAnnotatedString ?: AnnotatedString(""),
                        modifier = Modifier.padding(bottom = KdsTheme.spacing.medium),
                        style = KdsTheme.typography.body.small,
                        color = KdsTheme.colorScheme.text.inverse.primary,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                    // The button's width is at least the minimum button width and otherwise fills
                    // the column, and its height is forced to the button height whatever the
                    // content measures.
                    SelectionItem(
                        selection = starPlayerModel.market.selection,
                        modifier =
                            Modifier
                                .widthIn(min = KdsTheme.sizes.buttonMinWidth)
                                .requiredHeight(KdsTheme.sizes.buttonHeight)
                                .fillMaxWidth()
                                .testTag("star_player_selection"),
                        onClick = { starPlayerModel.switchModel(starPlayerModel) },
                    )
                }
            }
        }
    }
}
