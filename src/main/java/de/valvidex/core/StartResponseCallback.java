/*
 * Handles a start-ident response using the orchestrator and activity held by an AbortCallback. A
 * usable session key is saved on the orchestrator, then the next step is chosen. With a non-empty
 * stored signing flow and the name confirmation screen enabled, CONTRACT and QES_ONLY open the
 * confirmation activity; every other case calls openNextScreen. The AbortCallback's activity is
 * then finished unless it is an IDnowActivity. Error codes match StartIdentCallback: E150, E152,
 * E103 for 412, and E151.
 */
package de.valvidex.core;

import android.content.Intent;
import android.text.TextUtils;

import de.valvidex.core.data.dto.api.IDnowStartResponse;
import de.valvidex.core.domain.network.IDnowRestRequestFramework;
import de.valvidex.core.domain.storage.IDnowCustomerConfig;
import de.valvidex.core.domain.storage.IDnowDataStorageManager;
import de.valvidex.core.presentation.feature.IDnowActivity;
import de.valvidex.core.presentation.qes.IDnowQesNameConfirmingActivity;
import de.valvidex.core.util.AnalyticsTracker;

public final class StartResponseCallback implements IDnowRestRequestFramework.DataCallBack<IDnowStartResponse>
{
	public final AbortCallback  abortCallback;

	public StartResponseCallback (final AbortCallback abortCallback)
	{
		this.abortCallback = abortCallback;
	}

	@Override
	public final void onResponse (final IDnowStartResponse response)
	{
		if (response == null) {

			IDnowOrchestrator.reportError(abortCallback.orchestrator, "E150");
		}
		else {

			abortCallback.orchestrator.qesOriginalDataId = response.getSessionKey();
			// A key that fails isNullOrEmpty is reported as E152, and no screen is opened or
			// activity finished.
			if (androidx.arch.core.executor.d.isNullOrEmpty(abortCallback.orchestrator.qesOriginalDataId)) {

				IDnowOrchestrator.reportError(abortCallback.orchestrator, "E152");
			}
			else {
				//with a signing flow set, QES flows show the name confirmation screen first
				if (!TextUtils.isEmpty(IDnowDataStorageManager.getInstance().getQesSigningFlow())) {
					final IDnowOrchestrator orchestrator = abortCallback.orchestrator;
					final String signingFlow = IDnowDataStorageManager.getInstance().getQesSigningFlow();
					if (IDnowCustomerConfig.getInstance().isShowNameConfirmScreen()) {
						switch (signingFlow) {
							case "CONTRACT": {

								AnalyticsTracker.recordSimpleEvent("QES contract flow started");
								final Intent informIntent = new Intent(orchestrator.activity, IDnowQesNameConfirmingActivity.class);
								orchestrator.activity.startActivityForResult(informIntent, 0);

								break;
							}
							case "QES_ONLY": {

								AnalyticsTracker.recordSimpleEvent("QES only flow started");
								final Intent informIntent = new Intent(orchestrator.activity, IDnowQesNameConfirmingActivity.class);
								orchestrator.activity.startActivityForResult(informIntent, 0);

								break;
							}
							default: {

								orchestrator.openNextScreen();
								break;
							}
						}
					}
					else {
						orchestrator.openNextScreen();
					}
				}
				else {

					abortCallback.orchestrator.openNextScreen();
				}

				//close the current activity unless it is the IDnowActivity
				if (!(abortCallback.activity instanceof IDnowActivity)) {
					abortCallback.activity.finish();
				}
			}
		}
	}

	@Override
	public final void onFailed (final int errorCode)
	{
		// Unlike the success path, failures leave the activity open and only report the error.
		if (errorCode == 412) {

			IDnowOrchestrator.reportError(abortCallback.orchestrator, "E103");
		}
		else {

			IDnowOrchestrator.reportError(abortCallback.orchestrator, "E150");
		}
	}

	@Override
	public final void onNetworkError ()
	{
		IDnowOrchestrator.reportError(abortCallback.orchestrator, "E151");
	}
}
