/*
 * Declares one callback method that passes a SearchFragment instance to implementers.
 */
package gr.valdelor.sportsbook.fragments;

public interface SearchFragmentListener {
    void onSearchFragmentReady(SearchFragment fragment);
}
