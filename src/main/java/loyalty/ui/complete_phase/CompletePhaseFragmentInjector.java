/*
 * Injection entry point for LoyaltyCompletePhaseFragment; the component from generatedComponent()
 * is cast to this type.
 */
package loyalty.ui.complete_phase;

public interface CompletePhaseFragmentInjector {
    void inject(LoyaltyCompletePhaseFragment fragment);
}
