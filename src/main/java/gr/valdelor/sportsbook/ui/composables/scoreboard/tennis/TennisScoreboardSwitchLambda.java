/*
 * Restart lambda shared by two composables with the same (flags, composer, modifier, onClick)
 * shape. Kind 0 re-calls TennisScoreboard.MoreButton, and any other kind re-calls
 * PersonalizeViewKt.PersonalizeButton.
 */
package gr.valdelor.sportsbook.ui.composables.scoreboard.tennis;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.profileSettings.presentation.actions.editAvatar.personalize.PersonalizeViewKt;

public final class TennisScoreboardSwitchLambda implements Function2 {
    // Selects which composable this restart lambda re-invokes
    public final int kind;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;

    /**
     * kind comes last, right after changed; both are int, so swapping them compiles and picks the
     * wrong button.
     */
    public TennisScoreboardSwitchLambda(Modifier modifier, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        Composer composer;
        switch (this.kind) {
            case 0:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is forced on: stored changed 4 becomes 5, while 5 stays 5.
                TennisScoreboard.MoreButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.onClick);
                unit = Unit.INSTANCE;
                return unit;
            // Reached for every kind but 0, so kind 2 or -1 also draws PersonalizeButton.
            default:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                PersonalizeViewKt.PersonalizeButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.onClick);
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
