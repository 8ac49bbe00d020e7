/*
 * Component entry point through which onAttach injects dependencies into a MasterWinnersFragment.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.winners;

public interface MasterWinnersFragmentInjector {
    void injectFragment(MasterWinnersFragment masterWinnersFragment);
}
