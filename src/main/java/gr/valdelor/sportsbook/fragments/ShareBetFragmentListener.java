/*
 * Declares one callback method that passes a ShareBetFragment instance to implementers.
 */
package gr.valdelor.sportsbook.fragments;

public interface ShareBetFragmentListener {

    void onShareBetFragmentReady(ShareBetFragment shareBetFragment);
}
