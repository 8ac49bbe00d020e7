/*
 * Re-runs CalendarOptInMatrix with nineteen values captured at construction: three booleans, five
 * models, a title, a timestamp, seven callbacks, a modifier and flags. invoke forwards the
 * eighteen non-flag values in field order, then the composer and two masks.
 */
package calendar.v3.presentation.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import calendar.v3.presentation.models.CalendarOptInButtonUiModel;
import calendar.v3.presentation.models.CalendarTerms;
import calendar.v3.presentation.models.CalendarTheme;
import calendar.v3.presentation.models.CalendarUserProgress;
import calendar.v3.presentation.models.MatrixUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OptInButtonLambda implements Function2 {
    public final boolean enabled;
    public final boolean loading;
    public final MatrixUiModel headerModel;
    public final CalendarUserProgress stateModel;
    public final boolean selected;
    public final CalendarOptInButtonUiModel optInButton;
    public final CalendarTerms dayModel;
    public final String title;
    public final long timestamp;
    public final CalendarTheme eventModel;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final Function0 onDismiss;
    public final Function1 onThird;
    public final Function1 onFourth;
    public final Function0 onFifth;
    public final Function1 onSixth;
    public final Modifier modifier;
    /**
     * The second changed mask for the call; it is stored and forwarded without the force bit.
     */
    public final int flags;

    /**
     * Values are stored in the order CalendarOptInMatrix expects them. Swapping two same-typed
     * arguments, such as two Function1 callbacks, still compiles but routes each callback to the
     * wrong handler.
     */
    public OptInButtonLambda(boolean enabled, boolean loading, MatrixUiModel headerModel, CalendarUserProgress stateModel, boolean selected, CalendarOptInButtonUiModel optInButton, CalendarTerms dayModel, String title, long timestamp, CalendarTheme eventModel, Function1 function1, Function1 function12, Function0 function0, Function1 function13, Function1 function14, Function0 function02, Function1 function15, Modifier modifier, int i, int flags) {
        this.enabled = enabled;
        this.loading = loading;
        this.headerModel = headerModel;
        this.stateModel = stateModel;
        this.selected = selected;
        this.optInButton = optInButton;
        this.dayModel = dayModel;
        this.title = title;
        this.timestamp = timestamp;
        this.eventModel = eventModel;
        this.onFirst = function1;
        this.onSecond = function12;
        this.onDismiss = function0;
        this.onThird = function13;
        this.onFourth = function14;
        this.onFifth = function02;
        this.onSixth = function15;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The first mask is the constant 1, which carries the force bit. The stored flags go
        // through updateChangedFlags unchanged as the second mask, so only the first mask forces
        // recomposition.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        CalendarMatrixComponentsKt.CalendarOptInMatrix(this.enabled, this.loading, this.headerModel, this.stateModel, this.selected, this.optInButton, this.dayModel, this.title, this.timestamp, this.eventModel, this.onFirst, this.onSecond, this.onDismiss, this.onThird, this.onFourth, this.onFifth, this.onSixth, this.modifier, composer, changedFlags, RecomposeScopeImplKt.updateChangedFlags(this.flags));
        return Unit.INSTANCE;
    }
}
