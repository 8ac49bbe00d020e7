/*
 * Implementers expose an anchor view and an app bar. Each of the two default methods attaches a
 * one-shot global layout listener that reports its view's height after the next layout.
 */
package gr.valdelor.sportsbook.helpers;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.appbar.AppBarLayout;

import org.jetbrains.annotations.Nullable;

public interface LayoutHeightObserver {


    @Nullable
    View getAnchorView();

    @Nullable
    AppBarLayout getAppBar();

    @Nullable
    Integer getBottomOffset();

    void onHeightMeasured(@Nullable Integer appBarHeight);

    @Nullable
    Integer getTopOffset();


    void onLayoutSettled(@Nullable Integer anchorViewHeight);

    /**
     * Does nothing without an anchor view; otherwise LayoutParamsResetListener later calls
     * onLayoutSettled and resets the anchor's layout params.
     */
    default void observeAnchorHeight() {
        View view = this.getAnchorView();
        if (view == null) {
            return;
        }
        ViewTreeObserver vto = view.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new LayoutParamsResetListener(view, this));
    }

    /**
     * Does nothing without an app bar; otherwise HeightMeasuredListener later calls
     * onHeightMeasured with the app bar's height.
     */
    default void observeAppBarHeight() {
        View view = this.getAppBar();
        if (view == null) {
            return;
        }
        ViewTreeObserver vto = view.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new HeightMeasuredListener(view, this));
    }

}
