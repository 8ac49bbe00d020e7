/*
 * Re-runs TournamentHeader with the theme model, id, click callback and modifier captured at
 * construction.
 */
package calendar.v3.presentation.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import calendar.v3.presentation.models.CalendarTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModelLambda implements Function2 {
    public final CalendarTheme model;
    /**
     * A long value, forwarded unchanged as TournamentHeader's second argument.
     */
    public final long id;
    public final Function0 onClick;
    public final Modifier modifier;

    public ModelLambda(CalendarTheme calendarTheme, long id, Function0 function0, Modifier modifier, int i2) {
        this.model = calendarTheme;
        this.id = id;
        this.onClick = function0;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The mask is the constant 1, the force bit alone, so the restarted header is forced to
        // recompose and no stored flags are involved.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        TournamentHeaderSection.TournamentHeader(this.model, this.id, this.onClick, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
