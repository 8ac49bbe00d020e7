package arena.presentation.components.errors

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource

import arena.presentation.components.StarArenaTopBar

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

import common.helpers.compose.Timer

/**
 * Static composables for the screen shown when a battle can no longer be joined.
 */
object BattleClosedComponents {

  /**
   * Displays the Battle Closed screen.
   *
   * @param homeTeam home team name
   * @param awayTeam away team name
   * @param homePlayerName home player display name, used in the description
   * @param awayPlayerName away player display name, used in the description
   * @param timer timer shown in the top bar
   * @param onExploreBattles invoked by the explore more battles button
   * @param onBack callback for the back action in the top bar
   * @param onExit callback for the exit button in the top bar
   */
  @Composable
  fun BattleClosedScreen(
    homeTeam: String,
    awayTeam: String,
    homePlayerName: String,
    awayPlayerName: String,
    timer: Timer,
    onExploreBattles: () -> Unit,
    onBack: () -> Unit,
    onExit: () -> Unit,
    modifier: Modifier = Modifier,
  ) {
    // Fills the screen with the base surface so no content behind it shows through.
    Column(
      modifier = modifier
        .fillMaxSize()
        .background(KdsTheme.colorScheme.surface.base, RectangleShape),
    ) {
      // The title lambda is remembered so the top bar does not recompose its content unless the
      // team names or timer change.
      StarArenaTopBar(
        onExitClicked = onExit,
        onBackClicked = onBack,
        content = rememberComposableLambda(
          556610270,
          true,
          BattleClosedTopBarTitle(homeTeam, 0, awayTeam, timer),
        ) as @Composable () -> Unit,
      )

      // weight(1f) gives the error state all height left under the top bar, which centers it in
      // the remaining space.
      ErrorComponents.showErrorState(
        titleText = stringResource(R.string.arena___battle_closed_title),
        description = stringResource(
          R.string.arena___battle_closed_description,
          homePlayerName, awayPlayerName,
        ),
        icon = R.drawable.ic_social_locked,
        modifiers = Modifier.fillMaxWidth().weight(1f),
        onAction = onExploreBattles,
        buttonText = stringResource(R.string.arena___explore_more_battles),
        imageTint = KdsTheme.colorScheme.icon.secondary.color,
      )
    }
  }
}
