/*
 * Hilt entry point that performs field injection into the offers bottom sheet.
 */
package casino.widgets.game_offers_entry_point;

public interface GameOffersEntryPointInjector {
    void inject(GameOffersEntryPointBottomSheet fragment);
}
