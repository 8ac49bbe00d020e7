/*
 * Compose Function2 that draws one of ten composables, chosen by kind, and passes each one only
 * fixed flags, the Composer from p1 and the stored modifier. Kinds 0 to 8 each map to their own
 * screen piece, and any other value, including a negative one, draws the offer-page skeleton.
 */
package renlaFen.presentation.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import arena.presentation.components.comments.CommentsComponentsKt;
import arena.presentation.components.player.PlayerScoreboard;

import casino.composables.gameInfoOnBoarding.GameInfoOnboardingComposables;

import com.selrinix.casino.ui.composables.gameTiles.GameTileContentKt;
import com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPicksLayouts;
import com.selrinix.sportsbook.sportpicker.SportPickerComposables;

import gr.valdelor.sportsbook.homepage.topevents.ui.composable.TopEventsComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import notificationCenter.features.preferences.presentation.PreferencesScreenContent;

import prireNia.ui.composables.UnifiedOfferPageSkeleton;

public final class SwitchContentLambda implements Function2 {
    // Selects which composable invoke() renders
    public final int kind;
    public final Modifier modifier;

    /**
     * Only kind and modifier are kept; which composable runs is decided when invoke() is called,
     * not here.
     */
    public SwitchContentLambda(Modifier modifier, int i, int kind) {
        this.kind = kind;
        // The modifier is the only input the chosen composable gets besides the composer and
        // flags.
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer; p2 is unboxed as an Integer, but its value is not passed on.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // For example, kind 3 shows game info onboarding, while kind 42 falls through to the
        // skeleton.
        switch (this.kind) {
            case 0:
                // Every branch passes RecomposeScopeImplKt.updateChangedFlags(1), so the changed flags are the same fixed value for
                // every kind.
                RenlaFenFinalScreenKt.FinalTitleSection(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            case 1:
                // Kinds 1 to 8 differ only in which composable is called; their arguments and
                // their order are identical.
                CommentsComponentsKt.CommentsContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            case 2:
                PlayerScoreboard.ScoreboardContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            case 3:
                GameInfoOnboardingComposables.GameInfoOnboarding(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            case 4:
                GameTileContentKt.GameTileContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            case 5:
                // Kind 5 draws the smart picks layout, and kind 6 below the sport picker.
                SmartPicksLayouts.SmartPicksLayout(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            case 6:
                SportPickerComposables.SportPicker(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            case 7:
                // Kind 7 draws top events and kind 8 the preferences content.
                TopEventsComposables.TopEvents(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            case 8:
                PreferencesScreenContent.PreferencesContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            default:
                // Reached by every kind outside 0 to 8.
                UnifiedOfferPageSkeleton.Skeleton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
        }
    }
}
