/*
 * Interface that injects a MasterDetailsFragment; the Hilt base class casts its generated
 * component to this type.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page;

public interface MasterDetailsInjector {
    void injectFragment(MasterDetailsFragment fragment);
}
