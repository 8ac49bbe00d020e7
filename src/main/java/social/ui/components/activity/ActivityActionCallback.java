/*
 * Adapts a click callback into a no-argument Function0 whose invoke picks one of two behaviours,
 * depending on which constructor built it.
 */
package social.ui.components.activity;

import kotlin.Unit;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import social.core.presentation.delegates.userActivity.UserActivityAction;
import social.profile.presentation.ProfileAction;

public final class ActivityActionCallback implements Function0 {
    /**
     * 0 when built with a Function1 that receives profile actions, 1 when built with a plain
     * Function0; invoke casts callback by this value, so the two must stay paired.
     */
    public final int mode;
    public final boolean enabled;
    public final Function callback;

    public ActivityActionCallback(Function1 callback, boolean enabled) {
        this.mode = 0;
        this.callback = callback;
        this.enabled = enabled;
    }

    public ActivityActionCallback(Function0 callback, boolean enabled) {
        this.mode = 1;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Mode 0 always calls its callback and carries enabled inside the event; for example,
        // enabled true sends OnUserActivityEvent(OnActivityRefreshClicked(true)).
        switch (this.mode) {
            case 0:
                ((Function1) this.callback).invoke(new ProfileAction.OnUserActivityEvent(new UserActivityAction.OnActivityRefreshClicked(this.enabled)));
                return Unit.INSTANCE;
            default:
                // Any mode other than 0 takes this branch; the cast only holds because the second
                // constructor stored a Function0.
                Function0 function0 = (Function0) this.callback;
                boolean isEnabled = this.enabled;
                // Only fires while not enabled
                if (!isEnabled) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
