/*
 * Declares an empty final implementation of the bottom sheet's OnAnimationEnd callback.
 */
package telnoFen.casino.ui;

import casino.widgets.game_offers_entry_point.GameOffersEntryPointBottomSheet;

public final class GameOffersEntryPointListener implements GameOffersEntryPointBottomSheet.OnAnimationEnd {

}
