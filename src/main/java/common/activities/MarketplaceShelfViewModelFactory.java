/*
 * Creates a marketplace shelf view model from the shelf id alone; it needs no component
 * dependencies, so it holds no provider.
 */
package common.activities;

import com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.MarketplaceShelfViewModel;

public final class MarketplaceShelfViewModelFactory implements MarketplaceShelfViewModel.Factory {
  @Override
  public final MarketplaceShelfViewModel create(String shelfId) {
    return new MarketplaceShelfViewModel(shelfId);
  }
}
