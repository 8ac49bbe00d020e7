/*
 * Restart lambda that keeps every argument of a TeamsSection call in final fields and, when
 * invoked with a composer, calls ThemedEventCardKt.TeamsSection again with those same values.
 */
package gr.valdelor.sportsbook.ui.themedevent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.utils.UiText;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedEventCardLambda implements Function2 {
    public final List teams;
    public final UiText title;
    public final boolean isLive;
    public final boolean showScore;
    public final int styleIndex;
    public final long textColor;
    public final Modifier modifier;

    /**
     * The changed argument is accepted but not stored; invoke builds its flags from the constant 1
     * instead.
     */
    public ThemedEventCardLambda(List teams, UiText title, boolean isLive, boolean showScore, int styleIndex, long textColor, Modifier modifier, int changed) {
        this.teams = teams;
        this.title = title;
        this.isLive = isLive;
        this.showScore = showScore;
        this.styleIndex = styleIndex;
        this.textColor = textColor;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Bit 0 of a Compose changed mask is the force bit, so passing 1 marks this call to
        // TeamsSection as forced.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ThemedEventCardKt.TeamsSection(this.teams, this.title, this.isLive, this.showScore, this.styleIndex, this.textColor, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
