/*
 * Injection entry point that fills in a SocialHostFragment's dependencies; Hilt_SocialHostFragment
 * calls it once on attach.
 */
package social.host;

public interface SocialHostInjector {
    void inject(SocialHostFragment socialHostFragment);
}
