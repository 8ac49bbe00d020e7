/*
 * Supplies an OnboardingFragment instance, declared never null.
 */
package gr.valdelor.sportsbook.onboarding;

import org.jetbrains.annotations.NotNull;

public interface OnboardingFragmentProvider {
   @NotNull
   OnboardingFragment getOnboardingFragment();
}
