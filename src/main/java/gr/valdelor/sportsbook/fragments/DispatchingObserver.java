/*
 * Lifecycle observer whose kind picks which fragment handles new data. Kind 0 updates the bet
 * slip's disabled tabs, kind 1 applies lineups to a live event fragment, and any other kind sets
 * the sports fragment's league sheet state. The owner and the data are cast per kind, so each
 * instance must be built with the matching fragment type.
 */
package gr.valdelor.sportsbook.fragments;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.Observer;

import gr.valdelor.sportsbook.adapters.LiveEventAdapter;
import gr.valdelor.sportsbook.models.MarketFilterDto;
import gr.valdelor.sportsbook.models.field.LineupsUiModel;
import gr.valdelor.sportsbook.viewholders.FieldMenuListener;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class DispatchingObserver implements Observer {
    public final int kind;
    public final BaseFragment fragment;

    public DispatchingObserver(BaseFragment owner, int _kind) {
        this.kind = _kind;
        this.fragment = owner;
    }

    @Override
    public final void onChanged(Object data) {
        switch (kind) {
            case 0: {
                ((BetSlipFragment) fragment).updateDisabledTabs((Boolean) data);
                break;
            }
            case 1: {
                LiveEventFragment f = (LiveEventFragment) fragment;
                final LineupsUiModel l = (LineupsUiModel) data;
                if (f.adapter != null) {
                    // Lineups are stored on the adapter even when no header holder exists.
                    f.adapter.lineups = l;
                    final LiveEventAdapter.FilterHeaderViewHolder h = f.adapter.headerHolder;
                    if (h != null) {
                        String fn = h.parent.filterName;
                        MarketFilterDto fm = f.adapter.findFilterByName(fn);
                        // Parts are rebuilt only when the filter selected in the header is of type
                        // lineups.
                        if (fm != null && fm.getType().equals("lineups")) {
                            f.adapter.rebuildParts(true);
                        }
                    }
                }

                final ComposeView cv = f.statsDialogComposeView;
                final FieldMenuListener listener = f.viewHolderListener;
                // Whenever the stats dialog view exists, its content is replaced with a composable
                // built from the new lineups and the view holder listener.
                if (cv != null) {
                    cv.setContent((Function2) ComposableLambdaKt
                            .composableLambdaInstance(
                                    -614751756,
                                    true,
                                    new androidx.compose.foundation.text.selection.p0(l, listener, 20)
                            )
                    );
                }
                break;
            }
            default: {
                SportsFragment f = (SportsFragment) fragment;
                final Boolean live = (Boolean) data;
                final boolean specialsActive = Boolean.TRUE.equals(f.sportsViewModel.isSpecialsSelected.d());
                // The state is -1 when the data is live, upcoming events are non-null and
                // non-empty, and specials are not selected; otherwise it is 5. For example, live
                // true with specials selected gives 5.
                f.setLeagueSheetState(live.booleanValue() && f.upcomingEventsViewModel.getUpcomingEvents().d() != null
                        && !((List) f.upcomingEventsViewModel.getUpcomingEvents().d()).isEmpty() && !specialsActive
                        ? -1 : 5);
                break;
            }
        }
    }
}
