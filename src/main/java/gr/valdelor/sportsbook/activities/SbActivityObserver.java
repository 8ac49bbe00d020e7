/*
 * LiveData observer that dispatches on id. Id 0 shows a stake-offer entry dialog two seconds after
 * the model asks to be shown. Any other id forwards social effects to
 * SbActivity.handleSocialEffect.
 */
package gr.valdelor.sportsbook.activities;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import social.helpers.socialHandler.SocialEffect;

import telnoFen.common.domain.model.StakeOfferEntryDialogModel;

public final class SbActivityObserver implements Observer {
    public final int id;
    public final SbActivity activity;

    public SbActivityObserver(SbActivity sbActivity, int i) {
        this.id = i;
        this.activity = sbActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        StakeOfferEntryDialogModel stakeOfferEntryDialogModel;
        switch (this.id) {
            case 0:
                stakeOfferEntryDialogModel = (StakeOfferEntryDialogModel) obj;
                SbActivity sbActivity = this.activity;
                // All three checks are required: the view must exist, the model must be non-null,
                // and getShow must be true. Otherwise the change is ignored.
                if (sbActivity.telnoFenView != null && stakeOfferEntryDialogModel != null && stakeOfferEntryDialogModel.getShow()) {
                    // Posted to the main looper with a 2000 ms delay, so the dialog appears two
                    // seconds later even if this runs on another thread. The posted task holds
                    // both the activity and the model.
                    new Handler(Looper.getMainLooper()).postDelayed(new androidx.camera.camera2.internal.compat.k(sbActivity, stakeOfferEntryDialogModel, 19), 2000L);
                    return;
                }
                return;
            default:
                // Any id other than 0 assumes the value is a SocialEffect.
                SbActivity.handleSocialEffect(this.activity, (SocialEffect) obj);
                return;
        }
    }
}
