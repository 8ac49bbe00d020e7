/*
 * Draws a star player card as a clickable box that stacks a bordered card, optional booster and
 * bet-count badges, a jersey image and an optional teams header. Size, colours, texts and click
 * action come from the StarPlayerUiModel. The box draws its children in declaration order, so
 * later ones, such as the jersey, overlap the card.
 */
@file:JvmName("StarPlayerCardComposables")

package gr.valdelor.sportsbook.ui.composables.starPlayers

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.jersey.PlayerJersey
import com.selrinix.sportsbook.starplayers.BoosterBadge
import gr.valdelor.sportsbook.models.starPlayers.StarPlayerUiModel

@Composable
fun StarPlayerCard(
	starPlayerModel: StarPlayerUiModel,
	modifier: Modifier?
) {
	// Remembered so one instance survives recomposition; with a null indication the card reacts to
	// clicks without a ripple.
	val interactionSource = remember { MutableInteractionSource() }
	// Between 0.91 and 1 both stops use the end colour, so the bottom 9% of the gradient is flat.
	val gradientBrush = Brush.verticalGradient(
		*arrayOf(
			Pair(0f, KdsTheme.colorScheme.surface.primary.card.gradientStart),
			Pair(0.91f, KdsTheme.colorScheme.surface.primary.card.gradientEnd),
			Pair(1f, KdsTheme.colorScheme.surface.primary.card.gradientEnd)
		),
		startY = 0f,
	)

	// The modifier argument is applied first; with none given, the card starts from a fresh Modifier.
	Box(
		modifier = (modifier ?: Modifier)
			.padding(top = 16.dp)
			.clickable(
				interactionSource = interactionSource,
				indication = null,
			) {
				starPlayerModel.onClick()
			}
			.testTag("star_player_card_container")
	) {
		// The card sits 20dp below the box's own 16dp top padding, so its top edge lies 36dp down.
		// Its size is read from the model's variant.
		Card(
			modifier = Modifier
				.padding(top = 20.dp, start = 4.dp, end = 4.dp)
				.size(
					width = starPlayerModel.getVariant().width,
					height = starPlayerModel.getVariant().height
				),
			shape = RoundedCornerShape(12.dp),
			colors = CardDefaults.cardColors(
				containerColor = starPlayerModel.cardBackgroundColor()
			),
			border = BorderStroke(
				1.dp,
				KdsTheme.colorScheme.outline.card.primary
			)
		) {
			starPlayerModel.cardContent(boxScope = this, gradientBrush)
		}

		if (starPlayerModel.market.isBoosted) {
			BoosterBadge(
				title = stringResource(R.string.bet_builder__booster_banner_text),
				modifier = Modifier
					.padding(top = 14.dp)
					.testTag("star_player_bbb_badge"),
				null,
			)
		}

		if (starPlayerModel.socialProofText != null) {
			BetCountBadge(
				title = starPlayerModel.socialProofText,
				modifier = Modifier
					.align(Alignment.TopEnd)
					.testTag("star_player_social_proof")
					.padding(end = 12.dp, top = 12.dp),
				textStyle = KdsTheme.typography.label.small.copy(
					color = KdsTheme.colorScheme.text.onCard.primary,
				),
			)
		}

		// Declared after the card and badges, so the 80 by 84dp jersey is drawn over them. It
		// reaches 84dp down from the box top, well past the card's 36dp top edge.
		PlayerJersey(
			url = starPlayerModel.playerImage,
			modifier = Modifier
				.size(width = 80.dp, height = 84.dp)
				.align(Alignment.TopCenter)
				.testTag("star_player_jersey"),
			ContentScale.FillHeight,
			16.dp,
			1.dp
		)

		// Shown only when both logos are present. Its 62dp top padding and 26dp height place it
		// from 62 to 88dp, overlapping the lower part of the jersey, which ends at 84dp.
		if (starPlayerModel.areBothTeamLogosAvailable) {
			StarPlayerTeamsHeader(
				model = starPlayerModel.homeTeam,
				awayTeam = starPlayerModel.awayTeam,
				position = starPlayerModel.isReversed,
				background = starPlayerModel.cardBackgroundColor(),
				modifier = Modifier
					.padding(top = 62.dp)
					.height(26.dp)
					.align(Alignment.TopCenter)
					.testTag("star_player_teams_container")
			)
		}
	}
}
