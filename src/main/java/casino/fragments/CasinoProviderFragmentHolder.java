/*
 * Holds one CasinoProviderFragment reference in a public final field.
 */
package casino.fragments;

public final class CasinoProviderFragmentHolder {
   public final CasinoProviderFragment fragment;

   public CasinoProviderFragmentHolder(CasinoProviderFragment fragment) {
      this.fragment = fragment;
   }
}
