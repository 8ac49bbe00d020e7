/*
 * Waits for a lifecycle ON_RESUME event and then shows one age gate fragment through the
 * activity's support fragment manager under the tag OT_AGE_GATE. Failures are logged, not thrown,
 * and a final call on the activity lifecycle follows every attempt.
 */
package com.lansano.otpublishers.headless.cmp.ui.helper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.AgeGateFragment;
import com.lansano.otpublishers.headless.cmp.ui.mobile.mobiledatautils.MobileDataUtils;

public final class AgeGateResumeObserver implements LifecycleEventObserver {

    public final AgeGateFragment fragment;
    public final FragmentActivity activity;

    public AgeGateResumeObserver(AgeGateFragment fragment, FragmentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    /**
     * Shows the age gate fragment once the activity resumes, then stops observing.
     */
    @Override
    public final void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
        FragmentActivity fragmentActivity = activity;

        // An enum compareTo result of zero means the event is exactly ON_RESUME. Every other
        // event, such as ON_START or ON_PAUSE, passes through with no effect.
        if (event.compareTo(Lifecycle.Event.ON_RESUME) == 0) {

            try {
            
                MobileDataUtils.showFragment(fragment, fragmentActivity.getSupportFragmentManager(), "OT_AGE_GATE");

            } catch (Exception e) {

                StringBuilder sb = new StringBuilder();
                sb.append("Failed to show AG fragment on resume: ");
                sb.append(e.getMessage());

                OTLogger.log(6, "OneTrust", sb.toString());

            } finally {

                // Inside finally, so this call on the lifecycle runs whether showing the fragment
                // succeeded or threw.
                fragmentActivity.getLifecycle().d(this);
            }
        }
    }
}
