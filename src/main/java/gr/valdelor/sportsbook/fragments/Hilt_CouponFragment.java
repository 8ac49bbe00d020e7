/*
 * Hilt layer for the coupon fragment over BaseFragment. It keeps its own context wrapper, built
 * when first needed, and on the first inject() call hands this fragment to
 * CouponFragmentCallback.bindCoupon from the inherited component. Each onAttach overload attaches
 * via super, builds the wrapper and calls inject(); the overrides here are final.
 */
package gr.valdelor.sportsbook.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_CouponFragment extends BaseFragment {
    public boolean couponInjected = false;
    public ViewComponentManager.FragmentContextWrapper couponComponentContext;
    /**
     * Copied from the Hilt flag when the wrapper is built; false until then.
     */
    public boolean couponContextFlag = false;

    public final void initCouponComponentContext() {
        if (couponComponentContext == null) {
            couponComponentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            couponContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // Repeated attach calls find the flag set and skip. The casts need a CouponFragment and a
        // component that implements CouponFragmentCallback.
        if (!couponInjected) {
            couponInjected = true;
            ((CouponFragmentCallback) generatedComponent()).bindCoupon((CouponFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null instead of building a wrapper around a null context.
        if (super.getContext() == null && !couponContextFlag) {
            return null;
        }
        initCouponComponentContext();
        return couponComponentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initCouponComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.couponComponentContext;
        // Reattaching to another activity while a wrapper is cached fails this check.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initCouponComponentContext();
        inject();
    }
}
