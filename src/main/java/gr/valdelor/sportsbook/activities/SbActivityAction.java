/*
 * A Function0 whose behaviour is chosen by id. Id 0 opens the player-area-change UI from the view
 * model's current state. Every other id resets the user session.
 */
package gr.valdelor.sportsbook.activities;

import ag.obraria.virtualstadium.datasdk.services.m1;

import common.services.responsible_gaming.player_area_change.ui.PlayerAreaChangeComposeFunctionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SbActivityAction implements Function0<Unit> {
    public final int id;
    public final SbActivity activity;

    public SbActivityAction(SbActivity sbActivity, int i) {
        this.id = i;
        this.activity = sbActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.id) {
            case 0:
                SbActivity sbActivity = this.activity;
                // Uses SbActivityCallback with id 1, which dismisses the player-area-change view
                // model when invoked.
                PlayerAreaChangeComposeFunctionsKt.showPlayerAreaChange(sbActivity, sbActivity.playerAreaChangeViewModel.getState(), new SbActivityCallback(sbActivity, 1), new m1(sbActivity, 27));
                return Unit.INSTANCE;
            default:
                // For example, SbActivityAction(activity, 1) lands here and calls resetSession
                // with both arguments null.
                this.activity.userHelper.resetSession(null, null);
                return Unit.INSTANCE;
        }
    }
}
