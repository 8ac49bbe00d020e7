/*
 * Holds one TournamentFragment reference in a public final field.
 */
package casino.fragments;

public final class TournamentFragmentHolder {
   public final TournamentFragment fragment;

   public TournamentFragmentHolder(TournamentFragment fragment) {
      this.fragment = fragment;
   }
}
