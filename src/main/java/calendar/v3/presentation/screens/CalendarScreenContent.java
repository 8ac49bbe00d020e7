/*
 * Renders the calendar screen for the fragment. Each composition reads the current CalendarState
 * and keeps two callbacks, bound to the fragment's view model, in the composer's remembered slots.
 * It then passes the state and both callbacks to CalendarScreen. The callbacks are rebuilt only
 * when the view model instance changes or a slot is still empty.
 */
package calendar.v3.presentation.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable content of the calendar fragment; remembers the view model callbacks.
public final class CalendarScreenContent implements Function2 {
    public final CalendarFragment fragment;
    /**
     * Held as a read-only State even though the constructor takes a MutableState; it is read again
     * on every composition pass.
     */
    public final State uiState;

    public CalendarScreenContent(CalendarFragment calendarFragment, MutableState state) {
        this.fragment = calendarFragment;
        this.uiState = state;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int i = (Integer) o2;
        String str = "";
        // Passes whether the low two flag bits differ from 2 (i = 2 gives false, i = 3 gives true)
        // together with bit 0; if the composer declines, the else branch skips the whole group.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            CalendarState calendarState = (CalendarState) this.uiState.getValue();
            CalendarFragment calendarFragment = this.fragment;
            CalendarViewModel viewModel = calendarFragment.getViewModel();
            ComposerKt.sourceInformationMarkerStart(composer, 1791878669, str);
            boolean changed = composer.changedInstance(viewModel);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The callback is recreated when the view model is a different instance or the slot
            // still holds the empty marker on first composition, so a replaced view model is
            // picked up.
            if (changed || remembered == empty) {
                remembered = new CalendarFragment$setupView$1$1$1$1$1(1, viewModel, CalendarViewModel.class, "onEvent",
                        "onEvent(Lcom/selrinix/mvi/UiEvent;)Lkotlinx/coroutines/Job;", 8);
                composer.updateRememberedValue(remembered);
            }
            Function1 function1 = (Function1) remembered;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // The two rememberedValue reads consume slots in order, so this block has to stay
            // after the first one.
            CalendarViewModel viewModel2 = calendarFragment.getViewModel();
            ComposerKt.sourceInformationMarkerStart(composer, 1791880401, str);
            boolean changed2 = composer.changedInstance(viewModel2);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == empty) {
                CalendarFragment$setupView$1$1$1$2$1 currentTimeReference = new CalendarFragment$setupView$1$1$1$2$1(0, viewModel2,
                        CalendarViewModel.class, "currentTime", "currentTime()J", 0);
                composer.updateRememberedValue(currentTimeReference);
                remembered2 = currentTimeReference;
            }
            kotlin.reflect.KFunction currentTime = (kotlin.reflect.KFunction) remembered2;
            ComposerKt.sourceInformationMarkerEnd(composer);
            CalendarScreenKt.CalendarScreen(calendarState, function1, (Function0) currentTime, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
