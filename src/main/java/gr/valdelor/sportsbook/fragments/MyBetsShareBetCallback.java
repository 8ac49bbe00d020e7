/*
 * Callback with one method that receives a MyBetsShareBetFragment instance.
 */
package gr.valdelor.sportsbook.fragments;

public interface MyBetsShareBetCallback {
    void onMyBetsShareBet(MyBetsShareBetFragment myBetsShareBetFragment);
}
