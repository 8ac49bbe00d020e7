package gr.valdelor.sportsbook.betting.ui.bookcode;

/**
 * Hilt component view that injects dependencies into BettingBookCodeBottomSheet.
 */
public interface BookCodeSheetInjector {

    /**
     * Injects the dependencies into the {@link BettingBookCodeBottomSheet}.
     *
     * @param fragment The {@link BettingBookCodeBottomSheet} instance to inject.
     */
    void inject(BettingBookCodeBottomSheet fragment);
}
