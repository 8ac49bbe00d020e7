/*
 * Holds a reference to a MultibetFragment and has no behaviour of its own.
 */
package gr.valdelor.sportsbook.fragments;

public final class MultibetHolder {
   public final gr.valdelor.sportsbook.fragments.MultibetFragment fragment;

   public MultibetHolder(gr.valdelor.sportsbook.fragments.MultibetFragment fragment) {
      this.fragment = fragment;
   }
}
