/*
 * Holds one GameEntryPointFragment reference in a public final field.
 */
package casino.fragments;

public final class GameEntryPointFragmentWrapper {
   public final GameEntryPointFragment fragment;

   public GameEntryPointFragmentWrapper(GameEntryPointFragment fragment) {
      this.fragment = fragment;
   }
}
