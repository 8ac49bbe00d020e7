/*
 * Declares the injector that Hilt_CopilotFragment casts its component to when it attaches.
 */
package copilot.views.fragments;

public interface CopilotFragmentComponent {
    void inject(CopilotFragment fragment);
}
