/*
 * Declares an empty final class with no fields, constructors or methods of its own.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.mapper.onboarding;

public final class OnboardingTopEventsMapper {
}
