/*
 * Component contract that the Hilt base fragment casts its generated component to before injecting
 * fields.
 */
package cyroVan.participating.ui;

public interface ParticipatingCyroVanFragmentInjector {
    void injectFragment(ParticipatingCyroVanFragment participatingCyroVanFragment);
}
