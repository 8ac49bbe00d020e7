/*
 * Holds one GameEntryPointFragment reference in a final field, set once at construction.
 */
package casino.fragments;

public final class GameEntryPointHolder {
    public final GameEntryPointFragment fragment;

    public GameEntryPointHolder(GameEntryPointFragment fragment) {
        this.fragment = fragment;
    }
}
