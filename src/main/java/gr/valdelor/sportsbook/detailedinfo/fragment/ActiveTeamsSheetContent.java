/*
 * Supplies the composable content of the active-teams bottom sheet as a Function2 of a composer
 * and changed flags. The constructor captures the view model, the sheet, its height and the host
 * ComposeView. invoke wraps a TopWinnersSheetLambda built from these four values in
 * KdsThemeProvider with DesignPalette(0). When the flags show no change and the composer can skip,
 * it skips the group instead.
 */
package gr.valdelor.sportsbook.detailedinfo.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import com.raltefen.kds.ColorPalette;
import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.ui.composables.topwinners.TopWinnersSheetLambda;

import gr.valdelor.sportsbook.detailedinfo.viewmodel.LeagueActiveTeamsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActiveTeamsSheetContent implements Function2 {
    public final DetailedInfoActiveTeamsBottomSheet bottomSheet;
    public final ComposeView composeView;
    public final float sheetHeight;
    public final LeagueActiveTeamsViewModel viewModel;

    public ActiveTeamsSheetContent(LeagueActiveTeamsViewModel leagueActiveTeamsViewModel, DetailedInfoActiveTeamsBottomSheet detailedInfoActiveTeamsBottomSheet, float f, ComposeView composeView) {
        this.viewModel = leagueActiveTeamsViewModel;
        this.bottomSheet = detailedInfoActiveTeamsBottomSheet;
        this.sheetHeight = f;
        this.composeView = composeView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Example: changed = 2 gives 2 & 3 == 2, so it runs only if the composer is not skipping;
        // changed = 0 or 3 always runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // composableLambda stores the inner lambda under key 125297571 in this composer, so
            // recompositions reuse it rather than building a new one.
            KdsTheme.KdsThemeProvider(new ColorPalette.DesignPalette(0), false, false, null, (Function2) ComposableLambdaKt.composableLambda(composer, 125297571, true, new TopWinnersSheetLambda(this.viewModel, this.bottomSheet, this.sheetHeight, this.composeView)), composer, 24576, 14);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
