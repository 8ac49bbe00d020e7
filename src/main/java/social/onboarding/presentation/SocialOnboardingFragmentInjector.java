/*
 * Declares the injection entry point that the Hilt fragment base calls once to fill
 * SocialOnboardingFragment's dependencies.
 */
package social.onboarding.presentation;

public interface SocialOnboardingFragmentInjector {
  void injectFragment(SocialOnboardingFragment fragment);
}
