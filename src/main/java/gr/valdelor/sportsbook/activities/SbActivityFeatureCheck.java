/*
 * Two deferred checks on SbActivity, chosen by label: label 0 enqueues an SbActivityAction with
 * label 0 on the activity's action queue and returns Unit, and any other label returns true only
 * when the config says casino is available and this build's product is AppType.ALL.
 */
package gr.valdelor.sportsbook.activities;

import common.enums.AppType;

import gr.valdelor.sportsbook.BuildConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SbActivityFeatureCheck implements Function0 {

    public final int labelId;
    public final SbActivity activity;

    public SbActivityFeatureCheck(SbActivity activity, int labelId) {
        this.labelId = labelId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.labelId) {
            case 0:
                {
                    SbActivity sbActivity = this.activity;
                    sbActivity.actionQueue.enqueue(new SbActivityAction(sbActivity, 0));
                    return Unit.INSTANCE;
                }
            default:
                return this.activity.appConfigHelper.getConfig().isCasinoAvailable() && BuildConfig.PRODUCT == AppType.ALL;
        }
    }
}
