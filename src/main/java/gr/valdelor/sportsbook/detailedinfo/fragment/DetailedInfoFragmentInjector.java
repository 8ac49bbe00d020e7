/*
 * Entry point that Hilt_DetailedInfoFragment.inject uses to have the generated component inject
 * DetailedInfoFragment.
 */
package gr.valdelor.sportsbook.detailedinfo.fragment;

public interface DetailedInfoFragmentInjector {
    void inject(DetailedInfoFragment fragment);
}
