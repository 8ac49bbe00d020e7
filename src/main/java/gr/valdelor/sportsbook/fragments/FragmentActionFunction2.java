/*
 * Routes each call to one of three fragment actions, chosen by the kind given at construction. The
 * stored BaseFragment is cast to the type that kind expects, so pairing a kind with another
 * fragment type fails with ClassCastException. Kind 0 ignores the argument and returns a Boolean
 * saying whether it acted. The other kinds read their input from the argument and return Unit.
 */
package gr.valdelor.sportsbook.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import common.views.chat.ChatUiState;

import gr.valdelor.sportsbook.adapters.CouponAdapter;
import gr.valdelor.sportsbook.viewModels.NextHourFilterModel;
import gr.valdelor.sportsbook.viewholders.BadgeTabViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Action callbacks with different argument types. Switch on {@link #kind} to branch; cast
 * {@link #fragment} to the corresponding fragment type for that kind.
 * Kinds:
 * <ul>
 *   <li>0: selects the first filter tab and scrolls the list to the top; returns whether it acted - CouponFragment</li>
 *   <li>1: stores the pre-event scoreboard - LeagueFragment</li>
 *   <li>any other: applies the filter - UpcomingFragment</li>
 * </ul>
 */
public final class FragmentActionFunction2 implements Function1<Object, Object> {
    public final int kind;
    public final BaseFragment fragment;

    public FragmentActionFunction2(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 0: {
                CouponFragment f = (CouponFragment) fragment;
                final SwipeRefreshLayout sv = (f.binding != null) ? f.binding.refreshLayout : null;
                final View vw1 = (f.binding != null) ? f.binding.emptyContainer : null;
                final RecyclerView rv = (f.binding != null) ? f.binding.itemsList : null;
                // The action runs only when the refresh layout, empty container, list and adapter
                // all exist, sv.c is false and the empty container is not VISIBLE; otherwise false
                // is returned and nothing changes.
                boolean svb = (sv != null && vw1 != null && rv != null && f.couponAdapter != null) && (!sv.c && vw1.getVisibility() != View.VISIBLE);
                if (svb) {
                    CouponAdapter ca = f.couponAdapter;
                    BadgeTabViewHolder th = (ca != null) ? ca.filtersHolder : null;
                    // With no filters holder the index defaults to 0, which counts as the first
                    // tab and skips any tab selection.
                    int tindex = (th != null) ? th.selectedIndex : 0;
                    boolean tab1;
                    if (tindex == 0) {
                        tab1 = true;
                    } else {
                        tab1 = false;
                    }
                    // The first tab is selected only when another tab is selected, so repeated
                    // calls do not reselect it.
                    if (!tab1) {
                        if (th != null) {
                            final BadgeTabViewHolder ths = th;
                            TabLayout.Tab hm = ths.tabLayout.getTabAt(0);
                            if (hm != null) hm.select();
                        }
                    }
                    // A zero offset means the list is already at the top, so no smooth scroll is
                    // started.
                    int currentPosition = rv.computeVerticalScrollOffset();
                    if (currentPosition != 0) {
                        rv.smoothScrollToPosition(0);
                    }
                    return true;
                }
                return svb;
            }
            case 1: {
                LeagueFragment f = (LeagueFragment) fragment;
                // The argument must be a PreEventScoreBoardViewData or null, and it replaces the
                // scoreboard stored on the chat view model.
                f.chatViewModel.preEventScoreBoard = (ChatUiState.PreEventScoreBoardViewData) argument;
                return Unit.INSTANCE;
            }
            default: {
                UpcomingFragment f = (UpcomingFragment) fragment;
                NextHourFilterModel model = (NextHourFilterModel) argument;
                // A null model passes a null filter; otherwise its filterDrawer is applied.
                f.getViewModel().applyFilter(model != null ? model.filterDrawer : null);
                return Unit.INSTANCE;
            }
        }
    }
}
