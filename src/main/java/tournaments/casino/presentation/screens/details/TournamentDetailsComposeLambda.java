/*
 * Serves as a composable body for two screens and picks one by classId. A value of 0 renders
 * tournament details inside the theme provider. Any other value renders the account settings
 * section from a state holder. invoke casts target without a check, so its type must match
 * classId.
 */
package tournaments.casino.presentation.screens.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;

import com.raltefen.kds.ColorPalette;
import com.raltefen.kds.KdsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import social.accountSettings.presentation.AccountSettingsScreenKt;
import social.accountSettings.presentation.AccountSettingsState;

public final class TournamentDetailsComposeLambda implements Function2 {
  /**
   * A value of 0 means target is a TournamentDetailsFragment; any other value means a MutableState
   * holding AccountSettingsState.
   */
  public final int classId;
  public final Object target;

  public TournamentDetailsComposeLambda(Object target, int classId) {
    this.classId = classId;
    this.target = target;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int i = this.classId;
    if (i != 0) {
      State accountSettings = (MutableState) this.target;
      return invokeAccountSettings(accountSettings, (Composer) obj, ((Integer) obj2).intValue());
    } else {
      TournamentDetailsFragment tournamentDetailsFragment = (TournamentDetailsFragment) this.target;
      return invokeDetails(tournamentDetailsFragment, (Composer) obj, ((Integer) obj2).intValue());
    }
  }

  private static Unit invokeAccountSettings(State accountSettings, Composer composer, int changed) {
    // Runs the body only when the composer cannot skip this group. On a skipped pass,
    // skipToGroupEnd keeps the group structure intact.
    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
      // The state value is read during composition, so a new account settings value recomposes the
      // section with the current user id.
      AccountSettingsScreenKt.AccountSettingsSection(composer, 0, ((AccountSettingsState) accountSettings.getValue()).userInfo.getData().userId);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  private static Unit invokeDetails(TournamentDetailsFragment tournamentDetailsFragment, Composer composer, int changed) {
    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
      // Collects the view model's state flow as Compose state, so each emission recomposes the
      // content that reads it.
      MutableState state = androidx.lifecycle.compose.b_2.c(tournamentDetailsFragment.getViewModel().stateFlow, composer, 0);
      ColorPalette.KdsButtonConfig kdsThemeConfig = new ColorPalette.KdsButtonConfig(0);
      // The inner lambda is given the fragment and the collected state, and draws the screen
      // inside the theme.
      KdsTheme.KdsThemeProvider(kdsThemeConfig, false, false, null, (Function2) ComposableLambdaKt.composableLambda(composer, 1755632347, true, new TournamentDetailsViewLambda(tournamentDetailsFragment, state)), composer, 24576, 14);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
