/*
 * Adapts GameListAdapter item clicks to a HubAdapter.PositionListener and forwards the clicked
 * position unchanged; the constructor stores a CasinoHubItemClickListener as that listener.
 */
package common.adapters;

import casino.fragments.CasinoHubItemClickListener;

import gr.valdelor.sportsbook.adapters.GameListAdapter;

public final class ClickBridge implements GameListAdapter.OnItemClickListener {
    public final HubAdapter.PositionListener listener;

    public ClickBridge(CasinoHubItemClickListener casinoHubItemClickListener) {
        this.listener = casinoHubItemClickListener;
    }

    @Override // gr.valdelor.sportsbook.adapters.GameListAdapter.OnItemClickListener
    public final void onItemClick(int position) {
        HubAdapter.PositionListener positionListener = this.listener;
        // A null listener turns the click into a no-op instead of throwing.
        if (positionListener != null) {
            positionListener.onItemClick(position);
        }
    }
}
