/*
 * App bar offset listener that makes the current sports page follow the collapsing app bar. The
 * page is found from the view pager's current item, and the listener acts only if that page is a
 * LayoutHeightObserver supplying an anchor view, an app bar and both offsets.
 */
package gr.valdelor.sportsbook.fragments;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;

import gr.valdelor.sportsbook.helpers.LayoutHeightObserver;

public final class SportsAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final SportsFragment fragment;

    public SportsAppBarOffsetListener(SportsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        final SportsFragment f = this.fragment;

        LayoutHeightObserver o = null;
        if (f.viewPager != null) {
            Fragment current = f.getFragmentAt(f.viewPager.getCurrentItem());
            if (current instanceof LayoutHeightObserver) {
                o = (LayoutHeightObserver) current;
            }
        }

        if (o != null) {
            View r = o.getAnchorView();
            View s = o.getAppBar();
            Integer t = o.getTopOffset();
            Integer u = o.getBottomOffset();
            if (r != null && s != null && t != null && u != null) {
                // A gone app bar resets both translations and lets the anchor wrap its content.
                if (s.getVisibility() == View.GONE) {
                    s.setTranslationY(0.0f);
                    r.setTranslationY(0.0f);
                    r.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    r.requestLayout();
                } else {
                    // Both views shift up by the offset's magnitude capped at the bottom offset,
                    // and the anchor's height becomes the top offset plus that amount. For
                    // example, offset -80, bottom 50 and top 100 give a shift of -50 and a height
                    // of 150.
                    int v = Math.min((int) Math.abs((double) offset), u);
                    float w = -v;
                    s.setTranslationY(w);
                    r.setTranslationY(w);
                    r.getLayoutParams().height = t + v;
                    r.requestLayout();
                }
            }
        }
    }
}
