/*
 * Shows the top prizes in a titled dialog whose body is the package's rewards list content.
 * Styles, spacing and the highlighted flag are forwarded to RewardsListContent. Dismissing the
 * dialog calls switchTopPrizesDialogState, so the caller decides whether the dialog stays on
 * screen.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import arch.compose_theme.TextStyles
import common.helpers.RewardsHelper
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.ui.composables.TitledDialog

/**
 * The dialog keeps no visibility state of its own and draws whenever it is composed, so the caller
 * must stop composing it once it has handled switchTopPrizesDialogState.
 */
@Composable
fun TopPrizesDialog(
  modifier: Modifier?,
  title: String,
  prizes: List<RewardModel>,
  highlighted: Boolean,
  textStyleTitle: TextStyle? = TextStyles.Headline3,
  textStyleCaption: TextStyle? = TextStyles.Label2,
  textStyleBadge: TextStyle? = TextStyles.Overline2,
  textStyleSubTitleText: TextStyle? = TextStyles.Headline3,
  textStyleTitleText: TextStyle? = TextStyles.Label2,
  heightBeforeList: Float = 80f,
  bottomSpace: Float = 68f,
  spaceBetweenItems: Float = 116f,
  rewardsHelper: RewardsHelper,
  switchTopPrizesDialogState: () -> Unit,
) {
  // A null modifier falls back to the bare Modifier. RewardsListContent returns a composable
  // lambda, which is invoked inside the dialog body with the current composer.
  TitledDialog(
    modifier = modifier ?: Modifier,
    title = title,
    onDismissRequest = switchTopPrizesDialogState
  ) {
    // The float sizes are passed through unchanged, and highlighted only decides whether badges
    // are shown. The list is the package's content lambda, run in this composition.
    RewardsListContent(
      prizes,
      spaceBetweenItems,
      rewardsHelper,
      textStyleTitle,
      textStyleCaption,
      textStyleBadge,
      textStyleSubTitleText,
      textStyleTitleText,
      heightBeforeList,
      bottomSpace,
      highlighted
    ).invoke(currentComposer, 0)
  }
}
