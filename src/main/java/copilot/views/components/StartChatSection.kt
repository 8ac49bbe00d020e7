/*
 * Lays out a screen that asks the user to pick an avatar and start a chat: a two-line title, an
 * empty middle band, and a bottom group with the start button, a shaded disclaimer and a small
 * label. The outer column splits its height among three weighted children in the ratio 25:40:35,
 * after its vertical padding and the fixed gaps between children are taken out. The only behaviour
 * is passing the button click to onClickStart. All text comes from string resources and all
 * colours from the current KdsTheme palette.
 */
package copilot.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import arch.compose_theme.TextStyles

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

import copilot.views.utils.CopilotUiConstants

/**
 * Start chat section composable.
 *
 * This composable renders the avatar selection title, a start button, the disclaimer text and the beta label.
 *
 * @param onClickStart Callback to be invoked when the start button is clicked.
 */
@Composable
fun StartChatSection(onClickStart: () -> Unit) {
	// Weights 0.25, 0.4 and 0.35 add up to 1, so the three children fill all the height left over.
	// For example, if 1000 dp remain, they get 250, 400 and 350 dp.
	Column(
		modifier = Modifier
			.padding(vertical = CopilotUiConstants.Spacing.largeSpacing)
			.fillMaxSize(),
		verticalArrangement = Arrangement.spacedBy(CopilotUiConstants.Spacing.extraLargeSpacing)
	) {
		// Bottom alignment pushes the title down to the edge of its band, so it sits just above
		// the empty middle band.
		Box(
			modifier = Modifier
				.padding(bottom = CopilotUiConstants.Spacing.smallSpacing)
				.fillMaxWidth()
				.weight(0.25f),
			contentAlignment = Alignment.BottomCenter,
		) {
			// Spacing of 0.dp keeps the two title lines touching.
			Column(
				modifier = Modifier
					.testTag("copilotSelectYourAssistantParent"),
				verticalArrangement = Arrangement.spacedBy(0.dp),
				horizontalAlignment = Alignment.CenterHorizontally,
			) {
				// The theme headline style is copied with a fixed 32.sp size, so this line does
				// not follow the style's own size.
				Text(
					text = stringResource(R.string.copilot___chat_select),
					style = TextStyles.Headline3.copy(
						color = KdsTheme.colorsV2.current.text.base.strong,
						fontSize = 32.sp,
					),
				)
				// The 22.sp line height overrides the one in Title3.
				Text(
					text = stringResource(R.string.copilot___chat_your_avatar),
					style = TextStyles.Title3.copy(
						color = KdsTheme.colorsV2.current.text.base.strong,
						lineHeight = 22.sp
					),
				)
			}
		}
		// The middle 40% of the height is left empty.
		Spacer(modifier = Modifier.fillMaxWidth().weight(0.4f))
		// Arrangement.Center centres the button and the text below it vertically within this 35%
		// band.
		Column(
			modifier = Modifier.fillMaxWidth().weight(0.35f),
			horizontalAlignment = Alignment.CenterHorizontally,
			verticalArrangement = Arrangement.Center
		) {
			// The lambda calls onClickStart each time the button is tapped, with no other state
			// involved.
			Button(
				onClick = { onClickStart() },
				modifier = Modifier
					.testTag("copilotStartHereButton"),
				shape = RoundedCornerShape(CopilotUiConstants.buttonCornerRadius),
				colors = ButtonDefaults.buttonColors(
					contentColor = KdsTheme.colorsV2.current.text.onButton,
					containerColor = KdsTheme.colorsV2.current.buttons.primary.background,
				),
				contentPadding = CopilotUiConstants.Spacing.buttonContentPadding,
			) {
				Text(text = stringResource(R.string.copilot___start_here))
			}
			// This nested column keeps the disclaimer and the label closer together (smallSpacing)
			// than the outer gaps.
			Column(
				verticalArrangement = Arrangement.spacedBy(CopilotUiConstants.Spacing.smallSpacing),
				horizontalAlignment = Alignment.CenterHorizontally
			) {
				// The padding comes before background, so the shaded rounded area is inset from
				// both sides instead of spanning the full width.
				Box(
					modifier = Modifier
						.padding(horizontal = CopilotUiConstants.Spacing.narrowButtonPadding)
						.fillMaxWidth()
						.wrapContentHeight()
						.background(
							color = KdsTheme.colorsV2.current.brand.base.alpha.a8,
							shape = RoundedCornerShape(CopilotUiConstants.disclaimerCornerRadius)
						),
				) {
					// Inner padding keeps the centred caption away from the edges of the shaded
					// box.
					Text(
						text = stringResource(R.string.copilot___chat_disclaimer),
						modifier = Modifier
							.padding(CopilotUiConstants.Spacing.mediumSpacing)
							.testTag("copilotChatDisclaimer"),
						textAlign = TextAlign.Center,
						style = TextStyles.Caption1.copy(
							color = KdsTheme.colorsV2.current.text.base.strong
						),
					)
				}
				// A small bottom padding lifts the label off the bottom edge of the band.
				Text(
					stringResource(R.string.copilot___chat_copilot),
					modifier = Modifier
						.padding(bottom = CopilotUiConstants.Spacing.extraSmallSpacing)
						.testTag("copilotBetaLabel"),
					style = TextStyles.Tag.copy(
						color = KdsTheme.colorsV2.current.text.base.strong
					),
				)
			}
		}
	}
}
