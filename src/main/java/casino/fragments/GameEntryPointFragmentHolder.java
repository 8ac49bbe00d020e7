/*
 * Holds one GameEntryPointFragment reference in a public final field.
 */
package casino.fragments;

public final class GameEntryPointFragmentHolder {
   public final GameEntryPointFragment fragment;

   public GameEntryPointFragmentHolder(GameEntryPointFragment fragment) {
      this.fragment = fragment;
   }
}
