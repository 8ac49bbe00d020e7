/*
 * Injection entry point for LoyaltyTimelineFragment; the Hilt base class casts its component to
 * this type.
 */
package loyalty.ui.timeline;

public interface LoyaltyTimelineFragmentInjector {
    void inject(LoyaltyTimelineFragment fragment);
}
