/*
 * Callback with one method that receives a BaseFragment instance.
 */
package gr.valdelor.sportsbook.fragments;

public interface BaseFragmentCallback {
    void onBaseFragment(BaseFragment baseFragment);
}
