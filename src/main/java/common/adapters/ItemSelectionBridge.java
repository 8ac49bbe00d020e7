/*
 * Adapts banner shortcut events to a HubAdapter.ShortcutListener and passes both selection by
 * position and the clear event straight through; the constructor stores a
 * CasinoHubNavigationListener as that listener.
 */
package common.adapters;

import casino.fragments.CasinoHubNavigationListener;

import gr.valdelor.sportsbook.adapters.BannerAdapterConfig;

public final class ItemSelectionBridge implements BannerAdapterConfig.ItemSelectionListener {
    public final HubAdapter.ShortcutListener listener;

    public ItemSelectionBridge(CasinoHubNavigationListener casinoHubNavigationListener) {
        this.listener = casinoHubNavigationListener;
    }

    @Override // gr.valdelor.sportsbook.adapters.BannerAdapterConfig.ItemSelectionListener
    public final void onShortcutSelected(int position) {
        HubAdapter.ShortcutListener shortcutListener = this.listener;
        // Both callbacks do nothing when the listener is null.
        if (shortcutListener != null) {
            shortcutListener.onShortcutSelected(position);
        }
    }

    @Override // gr.valdelor.sportsbook.adapters.BannerAdapterConfig.ItemSelectionListener
    public final void onShortcutsCleared() {
        HubAdapter.ShortcutListener shortcutListener = this.listener;
        if (shortcutListener != null) {
            shortcutListener.onShortcutsCleared();
        }
    }
}
