/*
 * Bridges an opt-in button's listener interface to two supplied functions. A click on the opt-in
 * runs optInAction, the end of the button's animation runs animationEndAction, and status changes
 * are ignored.
 */
package casino.viewholders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import loyalty.customviews.common.optinButton.OptInButtonView;

public final class OptInCallbacks implements OptInButtonView.OptInButtonListener {
    public final Function0<Unit> optInAction;
    public final Function0<Unit> animationEndAction;

    public OptInCallbacks(Function0<Unit> optInAction, Function0<Unit> animationEndAction) {
        this.optInAction = optInAction;
        this.animationEndAction = animationEndAction;
    }

    @Override // loyalty.customviews.common.optinButton.OptInButtonView.OptInButtonListener
    public final void onAnimationEnd() {
        // Invoked without a null check, so both functions must be non-null when the listener is
        // created.
        this.animationEndAction.invoke();
    }

    @Override // loyalty.customviews.common.optinButton.OptInButtonView.OptInButtonListener
    public final void onOptInClicked() {
        // Runs once for each click the button reports; no debounce or state check is done here.
        this.optInAction.invoke();
    }

    @Override // loyalty.customviews.common.optinButton.OptInButtonView.OptInButtonListener
    public final void onStatusChanged() {
    }
}
