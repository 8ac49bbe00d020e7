/*
 * Base screen fragment that turns Android lifecycle callbacks into a single visible or hidden
 * state. onStart, onHiddenChanged, onStop and onDestroyView all funnel into onBecomeVisible and
 * onBecomeHidden, which use the visible flag so screen-view analytics and VisibilityEvent
 * dispatches happen only on a real transition. Render tracing starts in onResume or when the
 * fragment is unhidden and stops whenever it is hidden, using a tracer made in onViewCreated if
 * none was set. It also swaps in a dark-theme inflater on request, reports orientation analytics
 * for OrientationTracker subclasses and drops oversized arguments before state is saved.
 */
package casino.fragments;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import casino.enums.CasinoTabCode;
import casino.views.extentions.ViewThemeExtensions;

import com.jaltalin.navigation.arch.VisibilityEvent;
import com.selrinix.android_utils.chronos.RelativeDateFormatter;
import com.selrinix.android_utils.toast.ToastManager;
import com.selrinix.logging.Logger;
import com.selrinix.logging.targets.LoggerType;
import com.selrinix.performance.ScreenRenderTracer;

import common.helpers.AnalyticsEventListener;
import common.helpers.ThemeDataStoreHelper;
import common.helpers.analytics.orientationTracking.OrientationTracker;
import common.helpers.analytics.screenview.ScreenPage;
import common.helpers.analytics.screenview.ScreenViewEvent;

public abstract class BaseFragment extends Hilt_BaseFragment implements CasinoTabSource {
    /**
     * getTabPosition reports this field, so layoutId doubles as the tab position.
     */
    public int layoutId;
    public boolean visible;
    public CasinoTabCode tabCode = CasinoTabCode.UNDEFINED;

    @Nullable
    public ScreenPage screenViewEvent = null;

    public BaseFragment() {
        this.visible = false;
    }

    @Override
    @NonNull
    public final CasinoTabCode getTabCode() {
        return tabCode;
    }

    @Override
    public final int getTabPosition() {
        return layoutId;
    }

    public AnalyticsEventListener analyticsTracker;

    public RelativeDateFormatter chronos;

    public ScreenRenderTracer performanceMonitor;

    public ToastManager toaster;

    public ThemeDataStoreHelper pageHelper;

    public void onBecomeVisible() {
        // Logged on every call, before the guard, so repeated calls still leave a trace although
        // only the first one does any work.
        Logger.logError("Life", getClass().getSimpleName() + " is Becoming Visible", LoggerType.CONSOLE, LoggerType.CRASHLYTICS);
        if (this.visible) {
            return;
        }
        this.visible = true;
        // The screen view is sent only on a false-to-true transition, and only when both the page
        // and the tracker are set.
        if (this.screenViewEvent != null && this.analyticsTracker != null) {
            this.analyticsTracker.onEvent(ScreenViewEvent.ScreenViewFactory.create(this.screenViewEvent));
        }
        this.dispatchVisibilityEvent(this, VisibilityEvent.VISIBLE);
    }

    public void onBecomeHidden() {
        // Hiding can arrive from onStop, onDestroyView and onHiddenChanged in turn; this check
        // keeps HIDDEN to one dispatch per visible period.
        if (this.visible) {
            this.dispatchVisibilityEvent(this, VisibilityEvent.HIDDEN);
        }
        this.visible = false;
        // Tracing stops on each hide, even when the fragment was not visible.
        if (this.performanceMonitor != null && this.performanceMonitor.isScreenTraceSupported()) {
            this.performanceMonitor.stopTracing();
        }
    }

    public final boolean isViewAttached() {
        try {
            if (this.isAdded() && this.getActivity() != null && !this.requireActivity().isDestroyed() && this.getView() != null) {
                return true;
            }
        } catch (IllegalStateException e) {
            return false;
        }
        return false;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only shown fragments that implement OrientationTracker report, and only for orientations
        // they mark as tracked.
        if (!this.isHidden() && this instanceof OrientationTracker) {
            OrientationTracker tracker = (OrientationTracker) this;
            if (tracker.isTracked(newConfig.orientation)) {
                this.analyticsTracker.onEvent(tracker.getAnalytics(newConfig.orientation));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.onBecomeHidden();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        Bundle args = getArguments();
        // An argument force_dark_theme set to true swaps in a dark-themed inflater; when it is
        // absent or false, the normal inflater is used.
        if (args != null && args.getBoolean("force_dark_theme", false)) {
            return ViewThemeExtensions.inflateDarkTheme(baseInflater);
        }
        return baseInflater;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            this.onBecomeHidden();
        } else {
            if (this.performanceMonitor != null && this.performanceMonitor.isScreenTraceSupported()) {
                this.performanceMonitor.startTracing();
            }
            this.onBecomeVisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden fragments do not start tracing here; they start when onHiddenChanged shows them.
        if (!this.isHidden() && this.performanceMonitor != null && this.performanceMonitor.isScreenTraceSupported()) {
            this.performanceMonitor.startTracing();
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        Bundle args = getArguments();
        if (args != null) {
            // The arguments are flattened into a pooled Parcel only to measure their size, and the
            // parcel is recycled before the comparison.
            Parcel parcel = Parcel.obtain();
            parcel.writeValue(args);
            int size = parcel.dataSize();
            parcel.recycle();
            // Saved fragment state crosses a Binder transaction with a limit of about 1 MB;
            // arguments over 1,024,000 bytes, such as 1,100,000, are cleared from the fragment's
            // own bundle, while 500,000 bytes are kept.
            if (size > 1024000) {
                args.clear();
            }
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onBecomeVisible runs only if the observers flag was already true when this start began;
        // the flag is set afterwards, so later starts pass the check.
        boolean enabled = this.getObserversEnabled();
        if (enabled && !this.isHidden()) {
            this.onBecomeVisible();
        }
        this.setObserversEnabled(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        this.onBecomeHidden();
    }

    @Override
    public void onViewCreated(@NonNull View root, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        // A tracer set earlier is kept; a new one is named after the concrete subclass so traces
        // from different screens stay apart.
        if (this.performanceMonitor == null && this.getActivity() != null) {
            this.performanceMonitor = new ScreenRenderTracer(requireActivity(), this.getClass().getSimpleName());
        }
    }
}
