/*
 * Callback contract for the one-click deposit flow: amount edits and entry, method and payment
 * selection, per-method terms acceptance, confirmation, errors and dismissal, all taking non-null
 * strings.
 */
package gr.valdelor.sportsbook.oneclickdeposit.interfaces;

import org.jetbrains.annotations.NotNull;

public interface OneClickDepositCallbacks {
	void onAmountChanged(@NotNull String amount);

	void onMethodSelected(@NotNull String methodId);

	void onAmountEntered(@NotNull String amount);

	void onConfirm();

	void onError(@NotNull String message);

	void onDismiss();

	void onPaymentSelected(@NotNull String methodId);

	void onTermsChanged(@NotNull String methodId, boolean accepted);
}
