/*
 * Declares the single method that onAttach reaches, by casting generatedComponent(), to inject a
 * SocialRedirectionFragment.
 */
package social.redirection.presentation;

public interface SocialRedirectionFragmentInjector {
    void injectFragment(SocialRedirectionFragment socialRedirectionFragment);
}
