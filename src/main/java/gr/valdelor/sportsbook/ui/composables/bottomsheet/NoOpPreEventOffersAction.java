/*
 * Acts as a pre-event offer callback that takes an offer, does nothing with it, and always returns
 * Unit, with one shared instance.
 */
package gr.valdelor.sportsbook.ui.composables.bottomsheet;

import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpPreEventOffersAction implements Function1 {
    public static final NoOpPreEventOffersAction INSTANCE = new NoOpPreEventOffersAction();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast still runs, so an argument of another type throws ClassCastException, while
        // null passes through.
        PreEventOffersUIModel offer = (PreEventOffersUIModel) obj;
        return Unit.INSTANCE;
    }
}
