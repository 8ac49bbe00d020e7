/*
 * Handles the response with the signer's original data. It stores the full name as the QES name,
 * then either opens the name confirmation screen or asks the orchestrator for the next screen. The
 * confirmation screen is shown only when the customer config enables it and the stored signing
 * flow is CONTRACT or QES_ONLY; every other case calls openNextScreen. A null body or HTTP failure
 * reports E140, a network error E141.
 */
package de.valvidex.core;

import android.content.Intent;

import de.valvidex.core.data.dto.api.IDnowOriginalData;
import de.valvidex.core.domain.network.IDnowRestRequestFramework;
import de.valvidex.core.domain.storage.IDnowCustomerConfig;
import de.valvidex.core.domain.storage.IDnowDataStorageManager;
import de.valvidex.core.presentation.qes.IDnowQesNameConfirmingActivity;
import de.valvidex.core.util.AnalyticsTracker;

public final class QesNameCallback implements IDnowRestRequestFramework.DataCallBack<IDnowOriginalData>
{
	public final IDnowOrchestrator orchestrator;

	public QesNameCallback (final IDnowOrchestrator orchestrator)
	{
		this.orchestrator = orchestrator;
	}

	@Override
	public final void onResponse (final IDnowOriginalData response)
	{
		if (response == null) {
			IDnowOrchestrator.reportError(orchestrator, "E140");
		}
		else {

			//store the name of the signer
			IDnowDataStorageManager.getInstance().setQesName(response.getFullname());

			// ClientInfoCallback stores this flow from the client settings.
			final String signingFlow = IDnowDataStorageManager.getInstance().getQesSigningFlow();
			//check if the user needs to confirm the given name
			final boolean isNameConfirmation = IDnowCustomerConfig.getInstance().isShowNameConfirmScreen();
			if (isNameConfirmation) {

				//QES flows show the name confirmation screen, all others continue directly
				switch (signingFlow) {
					case "CONTRACT": {

						AnalyticsTracker.recordSimpleEvent("QES contract flow started");
						final Intent informIntent = new Intent(orchestrator.activity, IDnowQesNameConfirmingActivity.class);
						// The screen is started for result with request code 0, so the activity's
						// result handling decides how the flow goes on after confirmation.
						orchestrator.activity.startActivityForResult(informIntent, 0);

						break;
					}
					case "QES_ONLY": {

						AnalyticsTracker.recordSimpleEvent("QES only flow started");
						final Intent informIntent = new Intent(orchestrator.activity, IDnowQesNameConfirmingActivity.class);
						orchestrator.activity.startActivityForResult(informIntent, 0);

						break;
					}
					// Any other flow value skips confirmation, even when the config asks for it.
					default: {

						orchestrator.openNextScreen();
						break;
					}
				}
			}
			else {
				//continue without user interaction
				orchestrator.openNextScreen();
			}
		}
	}

	@Override
	public final void onFailed (final int errorCode)
	{
		IDnowOrchestrator.reportError(orchestrator, "E140");
	}

	@Override
	public final void onNetworkError ()
	{
		IDnowOrchestrator.reportError(orchestrator, "E141");
	}
}
