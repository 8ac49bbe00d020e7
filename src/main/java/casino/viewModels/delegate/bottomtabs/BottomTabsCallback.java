/*
 * Territory refresh listener that forwards each refresh to the bottom tabs delegate.
 */
package casino.viewModels.delegate.bottomtabs;

import common.helpers.TerritoryManager;

public final class BottomTabsCallback implements TerritoryManager.RefreshListener {
    public final BottomTabsViewModelDelegate viewModel;

    public BottomTabsCallback(BottomTabsViewModelDelegate viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onRefresh() {
        // Every refresh calls refreshTabList with false.
        viewModel.refreshTabList(false);
    }
}
