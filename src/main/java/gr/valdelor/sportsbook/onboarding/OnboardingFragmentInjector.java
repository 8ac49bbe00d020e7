/*
 * Injects dependencies into a given OnboardingFragment; Hilt_OnboardingFragment calls it once per
 * instance.
 */
package gr.valdelor.sportsbook.onboarding;

public interface OnboardingFragmentInjector {
   void injectOnboardingFragment(OnboardingFragment fragment);
}
