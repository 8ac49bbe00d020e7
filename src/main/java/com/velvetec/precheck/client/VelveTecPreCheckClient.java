/*
 * Runs one pre-check at a time: check validates the keys, URL, context and services, then uses the
 * stored configuration or fetches one, obtains a fresh, cached or absent location, and posts a
 * user-state request to the server on the shared handler thread, retrying non-final errors. Once
 * mInProgress is set, each path ends in sendErrorMsg or sendUserLocationResponse, which quit the
 * handler thread, clear mInProgress and pass the outcome to the listener registered with the app
 * interactor. The attempt counter, previous error code and performance metric are shared between
 * these callbacks and that thread.
 */
package com.velvetec.precheck.client;


import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvetec.precheck.exception.DependenciesNotFoundException;
import com.velvetec.precheck.interactor.LocationListener;
import com.velvetec.precheck.interactor.PreCheckClientInteractor;
import com.velvetec.precheck.interactor.PreCheckClientInteractorImpl;
import com.velvetec.precheck.interactor.PreCheckOperatorAppInteractor;
import com.velvetec.precheck.interactor.PreCheckOperatorAppInteractorImpl;
import com.velvetec.precheck.logger.Logger;
import com.velvetec.precheck.logger.PreCheckLogger;
import com.velvetec.precheck.model.PreCheckClientConfig;
import com.velvetec.precheck.network.object.GetConfigurationResponse;
import com.velvetec.precheck.network.object.GetUserLocationResponse;
import com.velvetec.precheck.network.object.metric.CurrentPreCheckMetric;
import com.velvetec.precheck.network.object.metric.FullRequestConfigMetric;
import com.velvetec.precheck.network.object.metric.PerformanceMetric;
import com.velvetec.precheck.network.object.metric.PreviousPreCheckMetric;
import com.velvetec.precheck.network.object.metric.RequestConfigTimeInterval;
import com.velvetec.precheck.network.service.ServiceListener;
import com.velvetec.precheck.util.ConfigurationUtils;
import com.velvetec.precheck.util.LogHelper;
import com.velvetec.precheck.util.Utilities;
import com.velvetec.precheck.util.WeakContext;

import java.util.ArrayList;
import java.util.List;

/**
 * The entry point of SDK execution that manages location request operations.
 *
 */
public class VelveTecPreCheckClient implements IVelveTecPreCheckClient {

    private static final String TAG = "PreCheckSDK.Client";

    private final PreCheckClientInteractor mClientInteractor;
    private final PreCheckOperatorAppInteractor mAppInteractor;
    private final Logger logger;

    /**
     * Holds the timings of the current check and the stored metric of the last successful one; it
     * is passed to the client interactor at construction, so both write into the same object.
     */
    private final PerformanceMetric mPerformanceMetric = new PerformanceMetric();
    private String mAKey;
    private String mSecretKey;

    /**
     * Guards against overlapping checks: a second call to check while this is true gets 614
     * directly on its own listener.
     */
    private boolean mInProgress = false;
    /**
     * Counts user-state attempts in the current check, including those made after a configuration
     * refetch; it is reset only in resetPerformanceMetrics.
     */
    private int mRequestEngineAttemptCount = 0;
    /**
     * Last error seen from the user-state request (or 615); it is not reset between checks, so it
     * carries into the next check's configuration-fetch metric.
     */
    private int mPreviousErrorCode = 0;
    private String mServiceUrl;
    private String mUserID;
    private VelveTecPreCheckHandlerThread mGcThreadHandler;

    /**
     * The dependency check throws DependenciesNotFoundException before any field is set; the URL
     * and keys are only validated later, in check.
     */
    public VelveTecPreCheckClient(Context applicationContext, String serviceUrl, String aKey, String secretKey) throws DependenciesNotFoundException {

        //Throw exception for startCheck dependency not found
        Utilities.checkLocationServicesDependency(applicationContext);

        mPerformanceMetric.init_instance_ts = Utilities.getElapsedMillisecondsString();

        // Initialize context once
        WeakContext.initializeWeakContext(applicationContext);

        this.mServiceUrl = serviceUrl;
        this.mAKey = aKey;
        this.mSecretKey = secretKey;
        this.logger = PreCheckLogger.getInstance();

        // Create interactors
        mClientInteractor = new PreCheckClientInteractorImpl(mPerformanceMetric);
        mAppInteractor = new PreCheckOperatorAppInteractorImpl();
    }


    /**
     * Starts the check for this client.
     *
     * @param listener The callback to be invoked when the pre-check request is
     *                 finished, or error flow occurs.
     */
    @Override
    public void check(VelveTecPreCheckClientListener listener) {

        logger.d(TAG, "==== START ====");

        // This early exit bypasses sendErrorMsg, so the running check's thread, session and
        // listener are left untouched.
        if (mInProgress) {
            logger.w(TAG, "PreCheck is in progress.");

            //Throw error for startCheck already in progress
            listener.onError(614);
            return;
        }

        logger.startSession(mServiceUrl, mAKey, mUserID);

        resetPerformanceMetrics();

        // Obtained before any validation because sendErrorMsg quits it; getInstance builds a new
        // thread when the previous check's quit cleared the old one.
        mGcThreadHandler = VelveTecPreCheckHandlerThread.getInstance();

        mInProgress = true;

        // Registered before the checks below so that their errors reach this listener.
        mAppInteractor.registerListener(listener);

        // 603 has no entry in translateServerError, so the listener receives 603 as is.
        if (TextUtils.isEmpty(mServiceUrl) || TextUtils.isEmpty(mAKey) || TextUtils.isEmpty(mSecretKey)) {
            logger.w(TAG, "Empty Service URL or Secret key.");

            //Throw error for invalid request to startCheck
            sendErrorMsg(603);

            return;
        }

        // Only one trailing slash is removed, and mServiceUrl keeps the trimmed value for later
        // checks: "a/b//" becomes "a/b/".
        if (mServiceUrl.endsWith("/")) {
            mServiceUrl = mServiceUrl.substring(0, mServiceUrl.length() - 1);
        }

        Context context = WeakContext.getContext();

        if (context == null) {
            logger.w(TAG, "The context is null.");

            //Throw error for no context found
            sendErrorMsg(600);
            return;
        }

        if (!mClientInteractor.isGooglePlayServicesAvailable(context)) {
            logger.w(TAG, "Google Play Services is unavailable.");

            //Throw error for Google Play Services not available
            sendErrorMsg(616);
            return;
        }

        // A null result means nothing is stored yet, so the configuration is fetched first and the
        // location flow starts from that fetch's success callback.
        PreCheckClientConfig config = mClientInteractor.loadConfigurations();

        if (config == null) {
            logger.i(TAG, "There is no stored configuration. Start getting config from server");

            getConfiguration();
        } else {
            startCheckingLocation(config);
        }
    }

    private void getConfiguration() {
        // Each fetch adds one interval to the metric, so after a refetch triggered by server error
        // 14 there are two intervals and retry becomes "1".
        final RequestConfigTimeInterval currentRequestConfigInterval = new RequestConfigTimeInterval();

        ServiceListener<GetConfigurationResponse> configListener = new ServiceListener<GetConfigurationResponse>() {
            /**
             * Called when the request fails with an error.
             *
             * @param errorCode the error code
             */
            @Override
            public void onError(int errorCode) {
                currentRequestConfigInterval.end_ts = Utilities.getElapsedMillisecondsString();
                // Server codes are translated inside sendErrorMsg, e.g. 10 reaches the listener as
                // 604.
                sendErrorMsg(errorCode);
            }

            /**
             * Called when the request finishes with a result.
             *
             * @param responses the result of the request
             */
            @Override
            public void onSuccess(GetConfigurationResponse responses) {

                PreCheckClientConfig config = ConfigurationUtils.convert(responses);

                if (config == null) {
                    logger.d(TAG, "Invalid configuration response");

                    //Throw error for an invalid configuration response
                    sendErrorMsg(662);
                } else {
                    LogHelper.d(TAG, responses.toJson().toString());
                    currentRequestConfigInterval.end_ts = Utilities.getElapsedMillisecondsString();

                    // Store configuration for next use
                    mClientInteractor.storeConfigurations(responses);

                    startCheckingLocation(config);
                }
            }
        };

        FullRequestConfigMetric configs = mPerformanceMetric.current_precheck.configs;

        currentRequestConfigInterval.start_ts = Utilities.getElapsedMillisecondsString();
        // Records why this fetch happens: 14 when getUserState asked for a refetch, or whatever
        // code the previous check left behind (0 after a success).
        currentRequestConfigInterval.precheck_err_code = String.valueOf(mPreviousErrorCode);

        if (configs.requests == null) {
            configs.requests = new ArrayList<>();
        }

        configs.requests.add(currentRequestConfigInterval);
        configs.retry = String.valueOf(configs.requests.size() - 1);

        // The timeout here is fixed at 5000, independent of the request timeout in the
        // configuration being fetched.
        mClientInteractor.getConfigurationsFromServer(mServiceUrl, mAKey, mSecretKey, 5000, configListener);
    }


    private void getUserState(@Nullable final Location location, final boolean isCachedLocation, @NonNull final PreCheckClientConfig preCheckConfig) {
        // A new request ID is generated for every attempt, so each retry is logged and sent under
        // its own ID.
        final String requestId = mClientInteractor.generateRequestId();

        logger.setRequestID(requestId);


        ServiceListener<GetUserLocationResponse> listener = new ServiceListener<GetUserLocationResponse>() {

            @Override
            public void onError(int errorCode) {
                mPreviousErrorCode = errorCode;
                // Codes 2, 5, 10, 51, 52 and 53 end the check at once. Because the counter is
                // incremented before each request, with getMaxRetryAttempts() of 3 the attempts
                // run with counts 1, 2 and 3, and the third failure is reported since 3 < 3 is
                // false.
                if (errorCode == 14) {
                    // Error 14 discards the stored configuration and fetches a new one;
                    // mRequestEngineAttemptCount is not reset, so attempts made before the refetch
                    // still count against the retry limit.
                    mClientInteractor.clearConfigurations();
                    getConfiguration();
                } else if (errorCode != 2
                        && errorCode != 5
                        && errorCode != 10
                        && errorCode != 51
                        && errorCode != 52
                        && errorCode != 53
                        && mRequestEngineAttemptCount < preCheckConfig.getMaxRetryAttempts()) {

                    // Retry unless the error is final or the retry limit is reached
                    getUserState(location, isCachedLocation, preCheckConfig);
                } else {
                    //Send error message
                    sendErrorMsg(errorCode);
                }
            }

            @Override
            public void onSuccess(GetUserLocationResponse response) {
                // 662 has no entry in translateServerError and is passed through unchanged.
                if (response == null) {
                    logger.d(TAG, "Invalid user location response");

                    //Send error message
                    sendErrorMsg(662);
                } else {

                    //if permissions are granted and location services are enabled then this is a valid response
                    boolean validResponse = mClientInteractor.isPermissionsGrantedAndLocationServicesEnabled();

                    // Without permissions or location services, the response still counts when the
                    // immediate-return flag is set or the server returned at least one of the user
                    // state or country codes.
                    if (!validResponse) {
                        //if permissions are not granted
                        //invalid response if the immediate-return flag is not enabled and the response is missing region code info
                        validResponse = preCheckConfig.isNoPermissionsImmediateReturn() || !TextUtils.isEmpty(response.user_state_code) || !TextUtils.isEmpty(response.user_country_code);
                    }

                    if (!validResponse) {
                        // Set so that a configuration fetch in a later check records 615.
                        mPreviousErrorCode = 615;
                        sendErrorMsg(615);
                        return;
                    }

                    // Only a freshly obtained location is cached; a null one, or one that came
                    // from the cache, is not written back.
                    if (preCheckConfig.shouldUseLastKnownLocation()) {
                        // Cache the location for future using
                        if (location != null && !isCachedLocation) {
                            mClientInteractor.cacheLocation(location);
                        }
                    }

                    // Runs before sendUserLocationResponse so that the finished request's timings
                    // are saved for the next check's previous_precheck.
                    storePreviousPreCheckMetric(requestId);

                    mPreviousErrorCode = 0;

                    logger.i(TAG, "Transaction completed successfully.");

                    // The session is closed here because sendUserLocationResponse, unlike
                    // sendErrorMsg, does not close it.
                    logger.stopSession(0);

                    // Send response
                    sendUserLocationResponse(response, preCheckConfig.shouldReturnRawJSON());
                }
            }
        };

        // Computed on the calling thread before posting, once per attempt.
        final String userId = validateUserID(preCheckConfig.getUserIdInputRestrictions());

        // Incremented before posting, so the lambda's retry value for the first attempt is "0".
        mRequestEngineAttemptCount++;
        mGcThreadHandler.doWork(() -> {
            CurrentPreCheckMetric current_precheck = mPerformanceMetric.current_precheck;

            current_precheck.precheck_service.retry = String.valueOf(mRequestEngineAttemptCount - 1);

            FullRequestConfigMetric configs = current_precheck.configs;

            List<RequestConfigTimeInterval> requests = configs.requests;

            // An empty request list is replaced by null; a list that holds fetch intervals is
            // kept.
            if (requests != null && requests.isEmpty()) {
                configs.requests = null;
            }

            // The network request runs on the handler thread; its listener calls back into the
            // retry logic above.
            mClientInteractor.getUserState(location, isCachedLocation, requestId, preCheckConfig.getVersion(), mServiceUrl, mAKey, mSecretKey, userId, preCheckConfig.getRequestTimeoutInMillis(), listener);
        });
    }

    @Override
    public void setUserID(String userID) {
        this.mUserID = userID;
    }

    /**
     * Requests the current location provided by the Location package.
     *
     * @param config the listener configuration
     */
    private void startLocationRequest(PreCheckClientConfig config, LocationListener locationListener) {
        // Starts the geolocation timing; the end is stamped in either LocationListener callback in
        // startCheckingLocation.
        mPerformanceMetric.current_precheck.geolocate.start_ts = Utilities.getElapsedMillisecondsString();

        mClientInteractor.requestCurrentLocation(config.getMaxScanningDurationInMillis(), config.getMaxLocationAgeInSeconds(), locationListener);
    }

    /**
     * Called when the SDK finishes getting current location
     *
     * @param location the current location
     */
    private void onReceiveLocation(@Nullable Location location, @NonNull PreCheckClientConfig config) {
        // The connectivity check comes before any cache lookup, so an offline device gets 602 even
        // when a cached location exists.
        if (!mClientInteractor.isConnectedToInternet()) {
            sendErrorMsg(602);
            return;
        }

        // isCachedLocation is true only when the cache actually returned a location; when the
        // cache returns null, the request proceeds with no location.
        if (location == null && config.shouldUseLastKnownLocation()) {
            mPerformanceMetric.current_precheck.check_cached_location.start_ts = Utilities.getElapsedMillisecondsString();

            // Using last known location
            location = mClientInteractor.loadCachedLocation(config.getAcceptedAgeForLastKnownLocationInSecond());

            mPerformanceMetric.current_precheck.check_cached_location.end_ts = Utilities.getElapsedMillisecondsString();

            getUserState(location, location != null, config);

        } else {
            // Reached with a fresh location, or with null when last-known locations are not
            // allowed.
            getUserState(location, false, config);
        }
    }

    /**
     * Starts the pre-check flow. Then, it requests the location based on the
     * specified config.
     *
     * @param config the config to determine how to request and handle
     * location
     */
    private void startCheckingLocation(@NonNull final PreCheckClientConfig config) {
        logger.d(TAG, "==== Start checking location ====");

        // Check permission
        if (!mClientInteractor.isPermissionsGrantedAndLocationServicesEnabled()) {
            logger.w(TAG, "Permissions not granted or Location Services disabled");

            // Without permissions the check either ends with 615 or continues with no location,
            // which may still fall back to the cached one in onReceiveLocation.
            if (config.isNoPermissionsImmediateReturn()) {
                // Immediately return if the permissions check failed
                sendErrorMsg(615);
            } else {
                onReceiveLocation(null, config);
            }
            return;
        }

        LocationListener locationListener = new LocationListener() {

            @Override
            public void onLocationReceived(Location location) {
                mPerformanceMetric.current_precheck.geolocate.end_ts = Utilities.getElapsedMillisecondsString();

                onReceiveLocation(location, config);
            }

            @Override
            public void onNoLocation() {
                mPerformanceMetric.current_precheck.geolocate.end_ts = Utilities.getElapsedMillisecondsString();

                onReceiveLocation(null, config);
            }
        };

        // The location request is started from the handler thread, not from the caller's thread.
        mGcThreadHandler.doWork(() -> startLocationRequest(config, locationListener));


    }

    private void storePreviousPreCheckMetric(@NonNull String req_id) {
        PreviousPreCheckMetric previous_precheck = new PreviousPreCheckMetric();

        previous_precheck.req_id = req_id;

        // One clock reading serves both end timestamps and both round trips. For example, start_ts
        // 1000, service start 1500 and now 2300 give service_round_trip_ms 800 and round_trip_ms
        // 1300.
        long now = Utilities.getElapsedMilliseconds();

        previous_precheck.end_ts = String.valueOf(now);

        previous_precheck.service_end_ts = String.valueOf(now);

        // Both start times are parsed before either field is set, so if either is missing or not a
        // number, both round-trip fields stay unset and the metric is still stored.
        try {
            long start_ts = Long.parseLong(mPerformanceMetric.current_precheck.start_ts);
            long precheck_service_start_ts = Long.parseLong(mPerformanceMetric.current_precheck.precheck_service.start_ts);

            previous_precheck.service_round_trip_ms = String.valueOf(now - precheck_service_start_ts);
            previous_precheck.round_trip_ms = String.valueOf(now - start_ts);
        } catch (Exception ignored) {
        }


        mClientInteractor.storePreviousPrecheckMetric(previous_precheck);
    }

    private void resetPerformanceMetrics() {
        // Each check gets a fresh current metric; the previous one comes from storage, or is empty
        // when nothing was stored.
        mPerformanceMetric.current_precheck = new CurrentPreCheckMetric();
        PreviousPreCheckMetric previous_precheck = mClientInteractor.loadPreviousPreCheckMetric();

        if (previous_precheck == null) {
            previous_precheck = new PreviousPreCheckMetric();
        }

        mPerformanceMetric.previous_precheck = previous_precheck;

        // Resets the retry budget for this check.
        mRequestEngineAttemptCount = 0;

        mPerformanceMetric.current_precheck.start_ts = Utilities.getElapsedMillisecondsString();
    }

    // Maps server error codes to the SDK's error codes
    private int translateServerError(int errorCode) {
        // Codes outside the table pass through unchanged, e.g. 602 and 615 stay as they are; both
        // 5 and 99 become 603.
        int translatedErrorCode = errorCode;

        switch (errorCode) {
            case 2:
                translatedErrorCode = 607;
                break;
            case 5:
            case 99:
                translatedErrorCode = 603;
                break;
            case 10:
                translatedErrorCode = 604;
                break;
            case 51:
                translatedErrorCode = 660;
                break;
            case 52:
                translatedErrorCode = 661;
                break;
            case 53:
                translatedErrorCode = 663;
                break;
        }

        return translatedErrorCode;
    }

    private void sendErrorMsg(final int code) {
        int translatedErrorCode = translateServerError(code);

        logger.i(TAG, "Transaction ended with error code: " + translatedErrorCode);

        logger.stopSession(translatedErrorCode);

        // Quitting clears the singleton, so the next check starts a new thread.
        mGcThreadHandler.quit();

        // Cleared before the listener is notified, so a check started once the listener is called
        // is not rejected with 614.
        mInProgress = false;

        mAppInteractor.sendError(translatedErrorCode);
    }

    private void sendUserLocationResponse(GetUserLocationResponse response, boolean returnRaw) {
        // Uses the same teardown order as sendErrorMsg, minus the session stop, which onSuccess
        // has already done.
        mGcThreadHandler.quit();

        mInProgress = false;

        mAppInteractor.sendLocationResponse(response, returnRaw);
    }

    @NonNull
    private String validateUserID(@Nullable String userIdInputRestrictions) {
        // Returns "" when no ID is set or when a non-empty restriction pattern does not match the
        // whole ID, e.g. "[0-9]+" rejects "12a"; if matching throws, for example on a malformed
        // pattern, the ID is returned unchecked.
        try {
            if (TextUtils.isEmpty(mUserID)) {
                return "";
            }

            if (!TextUtils.isEmpty(userIdInputRestrictions) && !mUserID.matches(userIdInputRestrictions)) {
                return "";
            }

            return mUserID;

        } catch (Exception e) {
            logger.e(TAG, "Error happened when validating user ID " + mUserID + " with regex: " + userIdInputRestrictions, e);
            return mUserID;
        }
    }

}
