/*
 * Hook through which an implementer receives a SpecialFragment to attach.
 */
package gr.valdelor.sportsbook.fragments;

public interface SpecialFragmentCallback {
    void attachSpecialFragment(SpecialFragment fragment);
}
