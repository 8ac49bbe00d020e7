/*
 * Wraps a single GameEntryPointFragment reference in an immutable final field.
 */
package casino.fragments;

public final class GameEntryPointFragmentHolder2 {
    public final GameEntryPointFragment fragment;

    public GameEntryPointFragmentHolder2(GameEntryPointFragment fragment) {
        this.fragment = fragment;
    }
}
