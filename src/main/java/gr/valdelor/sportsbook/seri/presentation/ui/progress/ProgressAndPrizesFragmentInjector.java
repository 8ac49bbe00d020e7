/*
 * The progress fragment's base class casts its component to this type and calls injectFragment
 * once per instance.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.progress;

public interface ProgressAndPrizesFragmentInjector {
    void injectFragment(ProgressAndPrizesFragment progressAndPrizesFragment);
}
