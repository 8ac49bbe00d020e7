/*
 * Entry point through which the generated component injects DetailedInfoActiveTeamsBottomSheet
 * when it attaches.
 */
package gr.valdelor.sportsbook.detailedinfo.fragment;

public interface ActiveTeamsBottomSheetInjector {
    void inject(DetailedInfoActiveTeamsBottomSheet bottomSheet);
}
