/*
 * Single-method contract that receives an ActiveSessionView to inject into.
 */
package common.services.responsible_gaming.lugas_germany.ui;

public interface ActiveSessionViewInjector {
    void inject(ActiveSessionView activeSessionView);
}
