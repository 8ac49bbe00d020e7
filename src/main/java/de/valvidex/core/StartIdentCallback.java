/*
 * Handles the start-ident response posted by ClientInfoCallback. The session key becomes the
 * orchestrator's qesOriginalDataId and, if it passes the isNullOrEmpty check, is passed to
 * setLanguageModeAndFetch with 0. The email, mobile and transaction number token are stored
 * afterwards.
 */
package de.valvidex.core;

import de.valvidex.core.data.dto.api.IDnowStartResponse;
import de.valvidex.core.domain.network.IDnowRestRequestFramework;
import de.valvidex.core.domain.storage.IDnowDataStorageManager;

public final class StartIdentCallback implements IDnowRestRequestFramework.DataCallBack<IDnowStartResponse>
{
	public final IDnowOrchestrator orchestrator;

	public StartIdentCallback (final IDnowOrchestrator orchestrator)
	{
		this.orchestrator = orchestrator;
	}

	@Override
	public final void onResponse (final IDnowStartResponse response)
	{
		if (response == null) {

			IDnowOrchestrator.reportError(orchestrator, "E150");
		}
		else {

			orchestrator.qesOriginalDataId = response.getSessionKey();
			// A key that fails isNullOrEmpty is reported as E152, apart from the E150 used for a
			// null body.
			if (androidx.arch.core.executor.d.isNullOrEmpty(orchestrator.qesOriginalDataId)) {

				IDnowOrchestrator.reportError(orchestrator, "E152");
			}
			else {

				IDnowOrchestrator.setLanguageModeAndFetch(orchestrator, 0, orchestrator.qesOriginalDataId);
				IDnowDataStorageManager.getInstance().setQesEmail(response.getEmail());
				IDnowDataStorageManager.getInstance().setQesInitialMobile(response.getMobile());
				IDnowDataStorageManager.getInstance().setTransactionNumberToken(response.getTransactionNumberToken());
			}
		}
	}

	@Override
	public final void onFailed (final int errorCode)
	{
		// 412 is singled out as E103; other statuses share E150 with a null body, and network
		// errors use E151.
		if (errorCode == 412) {

			IDnowOrchestrator.reportError(orchestrator, "E103");
		}
		else {

			IDnowOrchestrator.reportError(orchestrator, "E150");
		}
	}

	@Override
	public final void onNetworkError ()
	{
		IDnowOrchestrator.reportError(orchestrator, "E151");
	}
}
