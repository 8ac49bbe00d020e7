/*
 * Empty OnAnimationEnd implementation that adds no behavior of its own.
 */
package casino.fragments;

import casino.widgets.game_offers_entry_point.GameOffersEntryPointBottomSheet;

public final class GameOffersEntryPointNoOpListener implements GameOffersEntryPointBottomSheet.OnAnimationEnd {}
