package casino.activities;

/**
 * Holds the casino activity and the lobby data that the game providers page opens a provider with.
 */
public final class InstrumentCache {
    public final Object registry;
    public final Object instruments;

    public InstrumentCache(Object registry, Object instruments) {
        this.registry = registry;
        this.instruments = instruments;
    }
}
