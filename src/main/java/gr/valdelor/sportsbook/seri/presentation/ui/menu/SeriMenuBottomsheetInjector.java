/*
 * Single-method interface the fragment's component is cast to for injection.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.menu;

public interface SeriMenuBottomsheetInjector {
    void injectFragment(SeriMenuBottomsheetFragment seriMenuBottomsheetFragment);
}
