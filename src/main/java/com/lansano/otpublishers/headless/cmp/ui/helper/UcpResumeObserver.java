/*
 * Holds a UCP purposes fragment and its activity until the activity reports ON_RESUME, then shows
 * the fragment through the support fragment manager with the tag OT_UC_PURPOSES. Any exception
 * from that attempt becomes an error log message carrying the exception's message text.
 */
package com.lansano.otpublishers.headless.cmp.ui.helper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.UcpPurposesFragment;
import com.lansano.otpublishers.headless.cmp.ui.mobile.mobiledatautils.MobileDataUtils;

public final class UcpResumeObserver implements LifecycleEventObserver {

    public final UcpPurposesFragment fragment;
    public final FragmentActivity activity;

    public UcpResumeObserver(UcpPurposesFragment fragment, FragmentActivity fragmentActivity) {
        this.fragment = fragment;
        this.activity = fragmentActivity;
    }

    // Shows the UCP purposes fragment once the activity resumes, then stops observing.
    @Override
    public final void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
        FragmentActivity fragmentActivity = activity;

        // Only ON_RESUME triggers the show. Events such as ON_CREATE or ON_STOP fall through with
        // no work done.
        if (event.compareTo(Lifecycle.Event.ON_RESUME) == 0) {

            try {

                MobileDataUtils.showFragment(fragment, fragmentActivity.getSupportFragmentManager(), "OT_UC_PURPOSES");

            } catch (Exception e) {
                
                StringBuilder sb = new StringBuilder();
                sb.append("Failed to show UCP fragment on resume: ");
                sb.append(e.getMessage());

                OTLogger.log(6, "OneTrust", sb.toString());
                
            } finally {

                // Placed in finally, so it runs on the success path and also after an exception
                // has been logged.
                fragmentActivity.getLifecycle().d(this);

            }
        }
    }
}
