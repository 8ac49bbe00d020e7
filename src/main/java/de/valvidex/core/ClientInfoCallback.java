/*
 * Handles the client info response. It keeps the info on the orchestrator and in
 * IDnowDataStorageManager, and stores the auto-ident flag, QES signing flow, consent protocol
 * version and custom log data. It may also set up an Insights analytics session once. If the
 * auto-ident flag ends up true it posts a start-ident request whose answer goes to
 * StartIdentCallback; otherwise it delivers an E153 error result. A null body, an HTTP failure or
 * a network error is mapped to an error code and passed to IDnowOrchestrator.reportError.
 */
package de.valvidex.core;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import de.valvidex.core.data.dto.api.IDnowClientInfo;
import de.valvidex.core.data.dto.api.IDnowClientInfoSetting;
import de.valvidex.core.data.dto.api.IDnowCustomLogData;
import de.valvidex.core.data.dto.api.IDnowStartBodyRequest;
import de.valvidex.core.domain.network.IDnowRestRequestFramework;
import de.valvidex.core.domain.storage.IDnowDataStorageManager;
import de.valvidex.core.presentation.feature.IDnowActivity;
import de.valvidex.core.util.AnalyticsTracker;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.insights.DeviceIdType;
import de.valvidex.insights.Insights;
import de.valvidex.insights.InsightsConfig;

import java.util.HashMap;
import java.util.Map;

public final class ClientInfoCallback implements IDnowRestRequestFramework.DataCallBack<IDnowClientInfo>
{
	public final IDnowOrchestrator orchestrator;

	public ClientInfoCallback (final IDnowOrchestrator orchestrator)
	{
		this.orchestrator = orchestrator;
	}

	@Override
	public final void onResponse (final IDnowClientInfo response)
	{
		// A null body counts as a failed fetch and gets E110, the same code as an unexpected HTTP
		// status.
		if (response == null) {

			IDnowOrchestrator.reportError(orchestrator, "E110");
		}
		else {

			//keep the client info on the orchestrator
			orchestrator.clientInfo = response;
			//store it for later access
			IDnowDataStorageManager.getInstance().setClientInfo(orchestrator.clientInfo);

			//the shortname is needed to start the ident
			orchestrator.identifier = response.getShortname();

			//check if AutoIdent settings are set else use AutoIdent=false as fallback
			final IDnowClientInfoSetting clientSettings = response.getClientSetting();
			// isAutoIdent() returns a Boolean, so the null check keeps auto-unboxing from
			// throwing; the stored value later decides between starting the ident and delivering
			// E153.
			if (clientSettings != null && clientSettings.isAutoIdent() != null) {
				orchestrator.resultSent = clientSettings.isAutoIdent();
			}
			else {
				//fallback if no AutoIdent value is set
				orchestrator.resultSent = false;
			}

			//store the QES signing flow for the later steps
			if (clientSettings != null && clientSettings.getIDnowData() != null && clientSettings.getIDnowData().getAutoidentData() != null) {
				// Stored only when every link of the settings chain exists; otherwise the storage
				// keeps its earlier flow, which QesNameCallback and StartResponseCallback read
				// later.
				IDnowDataStorageManager.getInstance().setQesSigningFlow(clientSettings.getIDnowData().getAutoidentData().getSigningFlow());
			}

			//handle consent protocol version
			if (clientSettings == null) {
				// Missing settings still overwrite the stored consent protocol version, with an
				// empty string.
				IDnowDataStorageManager.getInstance().setConsentProtocolVersion("");
			}
			else {
				IDnowDataStorageManager.getInstance().setConsentProtocolVersion(clientSettings.getConsentProtocolVersion());
			}

			//handle insights settings data
			if (clientSettings != null) {

				// The custom log data is stored first because the check below reads it back from
				// storage, not from clientSettings.
				IDnowDataStorageManager.getInstance().setLogData(clientSettings.getCustomLog());
				if (orchestrator.activity != null) {
					final Application application = orchestrator.activity.getApplication();
					// insightsEnabled is set only after a successful init, so this setup does not
					// run again while the flag stays true, even if client info is fetched again.
					if (!AnalyticsTracker.insightsEnabled) {
						final IDnowConfig idnowBaseConfig = IDnowOrchestrator.config;
						final IDnowCustomLogData customLogData = IDnowDataStorageManager.getInstance().getLogData();

						// Setup needs an app key and a server URL from the custom log data, plus a
						// config for the transaction number; if any is missing, analytics stays
						// off without an error.
						if (customLogData != null && idnowBaseConfig != null && !TextUtils.isEmpty(customLogData.getAppKey()) && !TextUtils.isEmpty(customLogData.getServerURL())) {
							try {
								final InsightsConfig mConfig = new InsightsConfig(application, customLogData.getAppKey(), customLogData.getServerURL());
								mConfig.setLoggingEnabled(false);
								mConfig.setIdMode(DeviceIdType.DEVELOPER_SUPPLIED);
								// The transaction number becomes the developer-supplied device id,
								// so analytics data is grouped per transaction.
								mConfig.setDeviceId(idnowBaseConfig.transactionNumber);
								mConfig.enableCrashReporting();
								mConfig.setAutoTrackingExceptions(new Class[]{IDnowActivity.class})
								       .setTrackOrientationChanges(true)
								       .setRecordAllThreadsWithCrash()
								       .setViewTracking(true)
								       .setAutoTrackingUseShortName(true);

								// Manual session control goes with the explicit beginSession and
								// updateSession calls further down.
								mConfig.enableManualSessionControl();
								mConfig.setUpdateSessionTimerDelay(10);

								mConfig.setRecordAppStartTime(true);

								// Reading the network country can throw, for example when
								// getSystemService returns null; the location is then left unset
								// and setup goes on.
								try {
									final TelephonyManager tm = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
									String countryCode = tm.getNetworkCountryIso();
									if (countryCode == null) {
										countryCode = "";
									}
									mConfig.setLocation(countryCode, "", "", "");
								}
								catch (Exception ignored) {
								}


								// Client info was stored at the start of onResponse, so this
								// normally holds; the map sends the OS API level, SDK version,
								// client shortname and transaction number.
								if (IDnowDataStorageManager.getInstance().getClientInfo() != null) {
									//user properties sent with the insights data
									final String keyAndroidVersion = "OS_Version";
									final String androidVersion = String.valueOf(Build.VERSION.SDK_INT);
									final String keySDKVersion = "SDK";
									final String SDKVersion = "5.18.0";
									final String keyClient = "Shortname";
									final String client = IDnowDataStorageManager.getInstance().getClientInfo().getShortname();
									final String keyTRX = "name";
									final String TRX = idnowBaseConfig.transactionNumber;

									final Map<String, Object> logMap = new HashMap<>();
									logMap.put(keyAndroidVersion, androidVersion);
									logMap.put(keySDKVersion, SDKVersion);
									logMap.put(keyClient, client);
									logMap.put(keyTRX, TRX);
									mConfig.setUserProperties(logMap);
								}

								Insights.sharedInstance().init(mConfig);

								// insightsActive is set just before it is read, so the session
								// calls run; each call has its own try so a failed begin does not
								// skip the update.
								AnalyticsTracker.insightsActive.set(true);
								AnalyticsTracker.insightsEnabled = true;

								if (AnalyticsTracker.insightsActive.get()) {
									try {
										Insights.sharedInstance().sessions().beginSession();
									}
									catch (IllegalStateException ignored) {
									}
									try {
										Insights.sharedInstance().sessions().updateSession();
									}
									catch (IllegalStateException ignored) {
									}
								}

								AnalyticsTracker.recordSimpleEvent("Ident Started");
							}
							catch (final Exception ignored) {
							}
						}
					}
				}
			}

			// resultSent holds the auto-ident flag set above; only an auto-ident client starts the
			// ident from here.
			if (orchestrator.resultSent) {

				// Resets the shared orchestrator counter, the same one the font download callbacks
				// increment to decide when to call checkQesSigning.
				orchestrator.counter = 0;

				final String transactionNumber = IDnowOrchestrator.config.transactionNumber;
				final String shortname = orchestrator.identifier;
				final IDnowStartBodyRequest body = new IDnowStartBodyRequest();
				body.setToken(IDnowOrchestrator.config.transactionNumber);
				body.setClientInfo(IDnowCommonUtils.buildClientInfo(orchestrator.activity));

				//if routed session is enabled - set routed_session to true to start a routed session
				if (IDnowOrchestrator.config.unifiedIdent) {
					body.setRoutedSession(Boolean.TRUE);
				}

				//set binding key if available
				if (!TextUtils.isEmpty(IDnowSDK.getBindingKey())) {
					body.setBindingKey(IDnowSDK.getBindingKey());
				}

				IDnowRestRequestFramework.startIdent(transactionNumber, shortname, body, new StartIdentCallback (orchestrator));
			}
			else {

				// Without auto-ident the flow ends here: E153 is recorded as an analytics event
				// and delivered as an error result with a null first argument.
				final IDnowResult error = new IDnowResult(IDnowResult.ResultType.ERROR, "E153");
				AnalyticsTracker.recordSimpleEvent("IDnow SDK Error - " + error.getStatusCode());
				orchestrator.deliverResult(null, error);
			}
		}
	}

	@Override
	public final void onFailed (final int errorCode)
	{
		// 410 maps to E102, 404 to E101, and any other status to E110, the code also used for a
		// null body.
		switch (errorCode) {
			case 410: {
				IDnowOrchestrator.reportError(orchestrator, "E102");
				break;
			}
			case 404: {
				IDnowOrchestrator.reportError(orchestrator, "E101");
				break;
			}
			default: {
				IDnowOrchestrator.reportError(orchestrator, "E110");
				break;
			}
		}
	}

	@Override
	public final void onNetworkError ()
	{
		// A network error gets its own code, E111, so it is not confused with an HTTP failure.
		IDnowOrchestrator.reportError(orchestrator, "E111");
	}
}
