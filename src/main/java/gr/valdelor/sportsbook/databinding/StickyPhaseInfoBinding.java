/*
 * Keeps the children of a sticky phase info view: an icon, a countdown timer and a title. The
 * phase info view itself is the root. The constructor takes all four references already resolved,
 * so there is no inflation or lookup here, and getRoot returns that view.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import loyalty.customviews.common.timer.TimerView;
import loyalty.customviews.timeline.StickyPhaseInfoView;

public final class StickyPhaseInfoBinding implements ViewBinding {
    @NonNull
    public final StickyPhaseInfoView rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TimerView countdownTimer;

    @NonNull
    public final TextView titleText;

    public StickyPhaseInfoBinding(@NonNull StickyPhaseInfoView rootView, @NonNull ImageView iconImage, @NonNull TimerView countdownTimer,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.countdownTimer = countdownTimer;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
