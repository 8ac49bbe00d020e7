/*
 * Hands a PreEventFragment to an implementation so it can bind to it.
 */
package gr.valdelor.sportsbook.preeventpage;

public interface FragmentCallback {
    void bindFragment(PreEventFragment fragment);
}
