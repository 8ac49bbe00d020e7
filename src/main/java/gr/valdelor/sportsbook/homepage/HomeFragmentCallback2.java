/*
 * Declares a single-method interface that hands an implementer a HomeFragment.
 */
package gr.valdelor.sportsbook.homepage;

public interface HomeFragmentCallback2 {

    public void onHomeFragmentBound(HomeFragment hf);
}
