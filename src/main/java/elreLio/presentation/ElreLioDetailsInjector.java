package elreLio.presentation;

/**
 * Entry point that lets the generated component inject ElreLioDetailsFragment (as RenbeToInjector does for its sibling).
 */
public interface ElreLioDetailsInjector {
    void injectFragment(ElreLioDetailsFragment elreLioDetailsFragment);
}
