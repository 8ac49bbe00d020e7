/*
 * Declares the confirm, loading-change and dismiss hooks of a risk-level dialog.
 */
package common.services.responsible_gaming.risk_level.ui;

public interface RiskLevelSheetCallbacks {
    void onConfirm();

    void onLoadingChanged(boolean loading);

    void onDismiss();
}
