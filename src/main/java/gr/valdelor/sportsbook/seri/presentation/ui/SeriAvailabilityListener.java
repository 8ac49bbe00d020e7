/*
 * Reacts to territory availability changes for a SeriHostFragment. A true value is ignored. On
 * false, it passes the not-available text to the host's toaster through showIfForeground, then
 * asks the host's listener, if one is set, to dismiss.
 */
package gr.valdelor.sportsbook.seri.presentation.ui;

import com.betano.sportsbook.R;

import common.helpers.TerritoryManager;

public final class SeriAvailabilityListener implements TerritoryManager.TerritoryStateListener {
    public final SeriHostFragment host;

    public SeriAvailabilityListener(SeriHostFragment host) {
        this.host = host;
    }

    @Override
    public final void onTerritoryStateChanged(boolean isAvailable) {
        if (isAvailable) {
            return;
        }
        SeriHostFragment fragment = this.host;
        fragment.toaster.showIfForeground(fragment.getString(R.string.seri_not_available));
        SeriHostFragment.HostListener listener = fragment.listener;
        if (listener != null) {
            listener.onDismissRequested();
        }
    }
}
