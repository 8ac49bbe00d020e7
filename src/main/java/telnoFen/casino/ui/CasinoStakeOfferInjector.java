package telnoFen.casino.ui;

/**
 * Dagger Hilt injection point for {@link CasinoStakeOfferFragment}.
 */
public interface CasinoStakeOfferInjector {

    /**
     * Populates the fragment's injected fields; called only through the base class's inject.
     */
    void inject(CasinoStakeOfferFragment fragment);
}
