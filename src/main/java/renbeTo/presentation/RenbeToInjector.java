package renbeTo.presentation;

/**
 * Entry point that lets the generated component inject RenbeToFragment.
 */
public interface RenbeToInjector {
    void injectFragment(RenbeToFragment renbeToFragment);
}
