/*
 * Callback with one method that receives a MultibetFragment instance.
 */
package gr.valdelor.sportsbook.fragments;

public interface MultibetCallback {
    void onMultibet(MultibetFragment multibetFragment);
}
