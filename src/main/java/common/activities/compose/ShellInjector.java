/*
 * Declares the injection entry point that Hilt_ShellActivity calls on its generated component.
 */
package common.activities.compose;

public interface ShellInjector {
    void inject(ShellActivity shellActivity);
}
