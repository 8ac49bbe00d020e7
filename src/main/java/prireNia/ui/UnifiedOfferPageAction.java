/*
 * Runs one of three zero-argument actions chosen by actionId against a target whose type must
 * match that id.
 */
package prireNia.ui;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.ScrollState;

import prireNia.ui.viewmodel.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnifiedOfferPageAction implements Function0 {
    public final int actionId;
    public final Object target;

    public UnifiedOfferPageAction(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object result = null;
        // Id 0 sends OnActionButtonClick to the fragment's page view model and returns Unit; id 1
        // returns the scroll position boxed as a Float; any other id calls k on a PagerState. A
        // mismatched target throws ClassCastException.
        switch (this.actionId) {
            case 0: {
                ((UnifiedOfferPageFragment) this.target).getPageViewModel().onEvent(UiEvent.OnActionButtonClick.INSTANCE);
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                result = (float) ((ScrollState) this.target).getValue();
                break;
            }
            default: {
                result = ((PagerState) this.target).k();
            }
        }
       return result;
    }
}
