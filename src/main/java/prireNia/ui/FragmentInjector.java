/*
 * Lets the generated component inject one offer page fragment's dependencies.
 */
package prireNia.ui;

public interface FragmentInjector {
    void injectFragment(UnifiedOfferPageFragment fragment);
}
