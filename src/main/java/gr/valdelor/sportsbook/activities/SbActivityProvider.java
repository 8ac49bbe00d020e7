/*
 * Function0 selected by id. Id 0 returns the activity's feature check as a Boolean. Any other id
 * runs the session timeout handling and returns Unit.
 */
package gr.valdelor.sportsbook.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SbActivityProvider implements Function0 {
    public final int id;
    public final SbActivity activity;

    public SbActivityProvider(SbActivity sbActivity, int i) {
        this.id = i;
        this.activity = sbActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        SbActivity sbActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = SbActivity.REQUEST_CODE;
                // Boxed into a Boolean because Function0 must return an object.
                return Boolean.valueOf(sbActivity.checkFeature());
            default:
                int i3 = SbActivity.REQUEST_CODE;
                // Runs for every id except 0, so a misnumbered provider triggers a session
                // timeout.
                sbActivity.handleSessionTimeout();
                return Unit.INSTANCE;
        }
    }
}
