/*
 * Analytics callback that takes a visibility flag and, when the flag is true, tracks a partial
 * add-to-betslip event for one acca on the home page; when the flag is false it tracks nothing and
 * returns Unit.
 */
package gr.valdelor.sportsbook.acca.presentation.delegates;

import gr.valdelor.sportsbook.acca.analytics.PopularAccasAnalytics;
import gr.valdelor.sportsbook.acca.presentation.model.AccaSelectionUIModel;
import gr.valdelor.sportsbook.acca.presentation.model.AccaUIModel;
import gr.valdelor.sportsbook.enums.AnalyticsPageType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PopularAccasHomeVisibilityAction implements Function1 {
    public final PopularAccasDelegateImpl delegate;
    public final AccaSelectionUIModel accaState;
    public final int index;
    public final AccaUIModel accaModel;

    public PopularAccasHomeVisibilityAction(int index, AccaUIModel accaModel, AccaSelectionUIModel accaState, PopularAccasDelegateImpl delegate) {
        super();
        this.index = index;
        this.accaModel = accaModel;
        this.accaState = accaState;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object p1) {
        // Generic Function1 entry point that unboxes the argument as a Boolean, so a non-Boolean
        // argument throws ClassCastException and null throws NullPointerException.
        return this.invoke(((Boolean) p1).booleanValue());
    }

    public final Unit invoke(boolean isVisible) {
        if (isVisible) {
            // The event is built from the index, acca model and selection state stored at
            // construction, with the page type fixed to HOME.
            this.delegate.analyticsEngine.track(
                    PopularAccasAnalytics.Companion.getPartialAddToBetSlipEvent(
                            this.index,
                            this.accaModel,
                            this.accaState,
                            AnalyticsPageType.HOME
                    )
            );
        }
        return Unit.INSTANCE;
    }
}
