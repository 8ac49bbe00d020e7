/*
 * Implements the client interactor on top of a location manager, the Android Geocoder, Play
 * Services location callbacks and HTTP service classes. A location is obtained by racing a
 * last-known-location lookup and live updates against a timer, so the LocationListener gets a
 * single answer. getUserState reverse-geocodes the fix, then fills a request with the address,
 * identity and performance metric, and sends it only from the geocoding callback. It reads
 * mPerformanceMetric, which only the PerformanceMetric constructor sets, so that constructor must
 * be used before getUserState is called. Configuration and metric storage delegate to utility
 * classes.
 */
package com.velvetec.precheck.interactor;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvetec.precheck.exception.DependenciesNotFoundException;
import com.velvetec.precheck.location.LocationManager;
import com.velvetec.precheck.logger.Logger;
import com.velvetec.precheck.logger.PreCheckLogger;
import com.velvetec.precheck.model.PreCheckClientConfig;
import com.velvetec.precheck.model.PreCheckClientConfigParameter;
import com.velvetec.precheck.network.object.GetConfigurationRequest;
import com.velvetec.precheck.network.object.GetConfigurationRequestSetting;
import com.velvetec.precheck.network.object.GetConfigurationRequestSettings;
import com.velvetec.precheck.network.object.GetConfigurationResponse;
import com.velvetec.precheck.network.object.GetUserLocationRequest;
import com.velvetec.precheck.network.object.GetUserLocationResponse;
import com.velvetec.precheck.network.object.LocationCoordinates;
import com.velvetec.precheck.network.object.SdkInfo;
import com.velvetec.precheck.network.object.metric.PerformanceMetric;
import com.velvetec.precheck.network.object.metric.PreviousPreCheckMetric;
import com.velvetec.precheck.network.service.GetConfigurationService;
import com.velvetec.precheck.network.service.GetUserLocationService;
import com.velvetec.precheck.network.service.ServiceListener;
import com.velvetec.precheck.util.ConfigurationUtils;
import com.velvetec.precheck.util.HWUtils;
import com.velvetec.precheck.util.NetworkUtils;
import com.velvetec.precheck.util.PerformanceMetricUtils;
import com.velvetec.precheck.util.PermissionUtils;
import com.velvetec.precheck.util.Utilities;
import com.velvetec.precheck.util.WeakContext;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class PreCheckClientInteractorImpl implements PreCheckClientInteractor {
    private static final String TAG = "PreCheckSDK.CInteractor";

    /**
     * Fix accepted by the current requestCurrentLocation call; it is reset to null when that call
     * starts and is written from the last-location and update callbacks.
     */
    private Location mDetectedLocation = null;

    private final Geocoder mGeocoder;

    private LocationManager mLocationManager;
    /**
     * Timing record filled during getUserState and attached to the outgoing request; it is set
     * only by the PerformanceMetric constructor.
     */
    private PerformanceMetric mPerformanceMetric;

    /**
     * Update callback of the latest requestCurrentLocation call, kept so that either success path
     * can unregister it.
     */
    private LocationCallback mLocationCallback;

    /**
     * Needs a live Context from WeakContext; without one it throws before the location manager or
     * geocoder is created.
     */
    public PreCheckClientInteractorImpl() throws DependenciesNotFoundException {
        Context context = WeakContext.getContext();
        if (context == null) {
            throw new DependenciesNotFoundException("Context is null");
        }

        mLocationManager = new LocationManager();
        mLocationManager.init(context);
        mGeocoder = new Geocoder(context, Locale.getDefault());
    }

    /**
     * Looks up at most one address for the fix and hands the list to aListener, or null when there
     * is no fix or the lookup fails.
     */
    private void reverseGeocoding(@Nullable Location aLocation, ReverseGeocodingListener aListener) {
        if (aLocation == null) {
            logger.i(TAG, "There is no location for reversing");
            aListener.onAddressesReceived(null);
            return;
        }

        try {
            double latitude = aLocation.getLatitude();
            double longitude = aLocation.getLongitude();

            boolean isMainThread = Looper.getMainLooper() == Looper.myLooper();
            logger.d(TAG, "Start reversing geocode - on Mainthread: " + isMainThread);

            // From Android 13 the lookup is asynchronous and the listener runs from the geocoder
            // callback; earlier versions block the calling thread and call the listener on it.
            if (HWUtils.hasTiramisu()) {
                Geocoder.GeocodeListener listener = new Geocoder.GeocodeListener() {
                    @Override
                    public void onGeocode(@NonNull List<Address> addresses) {
                        logger.i(TAG, "Received address: " + addresses);
                        aListener.onAddressesReceived(addresses);
                    }

                    @Override
                    public void onError(@Nullable String errorMessage) {
                        logger.i(TAG, "Error when reverse geocoding. Details: " + errorMessage);
                        aListener.onAddressesReceived(null);
                    }
                };

                mGeocoder.getFromLocation(latitude, longitude, 1, listener);
            } else {
                List<Address> addresses = mGeocoder.getFromLocation(latitude, longitude, 1);

                aListener.onAddressesReceived(addresses);
            }
        } catch (Exception e) {
            // Any exception from either branch becomes a null result, so the caller still goes on
            // to send its request.
            aListener.onAddressesReceived(null);
            logger.e(TAG, "Error when reverse geocoding. Details: " + e.getMessage(), e);
        }
    }

    /**
     * Copies latitude, longitude and accuracy into a new coordinates object and marks whether the
     * fix came from a cache.
     */
    private void setLocationToRequestBody(@NonNull Location location,
                                          boolean isLastKnownLocation,
                                          @NonNull GetUserLocationRequest destination) {
        LocationCoordinates coordinates = new LocationCoordinates();
        coordinates.lat = location.getLatitude();
        coordinates.lng = location.getLongitude();
        coordinates.acc = location.getAccuracy();

        // Age is truncated to whole seconds; for example, a difference of 5_900_000_000 ns gives
        // 5. On older versions the age is set only for last-known fixes and otherwise stays unset.
        if (HWUtils.hasJellyBeanMR1()) {
            // Location age on the elapsed-realtime clock, in nanoseconds
            long nanoAgeInNanosec = Utilities.elapsedRealtimeNanos() - location.getElapsedRealtimeNanos();
            coordinates.age = TimeUnit.NANOSECONDS.toSeconds(nanoAgeInNanosec);
        } else if (isLastKnownLocation) {
            // Location age on the wall clock, in milliseconds
            long ageInMiliSec = Utilities.currentTimeMillis() - location.getTime();
            coordinates.age = TimeUnit.MILLISECONDS.toSeconds(ageInMiliSec);
        }

        // The service receives the cache flag as the string "1" or "0", not as a boolean.
        destination.is_cached_location = isLastKnownLocation ? "1" : "0";
        destination.coordinates = coordinates;
    }

    @Override
    public void cacheLocation(@NonNull Location location) {
        mLocationManager.cacheLocation(location);
    }

    @Override
    public void clearConfigurations() {
        ConfigurationUtils.clearConfigurations();
    }

    @Override
    public String generateRequestId() {
        return Utilities.generateUUID();
    }

    /**
     * Builds a configuration request that asks for every PreCheckClientConfigParameter by name, in
     * enum order, with os fixed to android; the response reaches listener through
     * GetConfigurationService.
     */
    @Override
    public void getConfigurationsFromServer(String configurationServiceUrl, String akey, String skey, int serviceLongTimeout, ServiceListener<GetConfigurationResponse> listener) {
        GetConfigurationService service = new GetConfigurationService(configurationServiceUrl, serviceLongTimeout, listener);
        GetConfigurationRequest request = new GetConfigurationRequest();
        request.akey = akey;
        request.skey = skey;
        request.os = "android";

        GetConfigurationRequestSettings settings = new GetConfigurationRequestSettings();
        // The array length and the loop bound both come from values(), so each slot is filled and
        // none stays null.
        int size = PreCheckClientConfigParameter.values().length;
        GetConfigurationRequestSetting[] setting = new GetConfigurationRequestSetting[size];
        for (int i = 0; i < PreCheckClientConfigParameter.values().length; i++) {
            PreCheckClientConfigParameter param = PreCheckClientConfigParameter.values()[i];
            GetConfigurationRequestSetting arrayItem = new GetConfigurationRequestSetting();
            arrayItem.id = param.getName();
            setting[i] = arrayItem;
        }
        settings.setting = setting;
        request.settings = settings;

        service.getConfiguration(request);
    }

    @Override
    public void getUserState(Location location, boolean isLastKnownLocation, String reqId, int configVersion, String serviceUrl, String akey, String skey, @NonNull String userID, int serviceLongTimeout, ServiceListener<GetUserLocationResponse> serviceListener) {
        GetUserLocationRequest request = new GetUserLocationRequest();
        if (location != null) {
            setLocationToRequestBody(location, isLastKnownLocation, request);
        }

        ReverseGeocodingListener geocodingListener = new ReverseGeocodingListener() {
            @Override
            public void onAddressesReceived(@Nullable List<Address> addresses) {

                // calculate reverse geocode duration
                mPerformanceMetric.current_precheck.reverse_geocode.end_ts = mPerformanceMetric.current_precheck.reverse_geocode.start_ts == null  ? null : Utilities.getElapsedMillisecondsString();

                // Only the first address is used; with no addresses the country and state fields
                // stay unset.
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);

                    request.country_name = address.getCountryName();
                    request.country_code = address.getCountryCode();
                    request.state_name = address.getAdminArea();
                }
                request.req_id = reqId;
                request.config_ver = configVersion;
                request.akey = akey;
                request.skey = skey;
                request.user_id = userID;
                request.mac_address = NetworkUtils.getNetworkMacAddress();
                request.device_uuid = Utilities.getDeviceUuid();
                request.os = "android";
                request.sdk = new SdkInfo();

                // The metric object itself is attached, so the service timings written just below
                // are part of the same request body.
                request.metrics = mPerformanceMetric;
                //record present ts and precheck_service duration
                long currentTM = Utilities.getElapsedMilliseconds();
                mPerformanceMetric.current_precheck.precheck_service.start_ts = String.valueOf(currentTM);
                try {
                    // request_duration_ms is the time from the pre-check start to this send; for
                    // example, start_ts "1000" and now 1750 give "750". A missing or non-numeric
                    // start_ts leaves it unset.
                    long preCheckStartTM = Long.parseLong(mPerformanceMetric.current_precheck.start_ts);
                    mPerformanceMetric.current_precheck.precheck_service.request_duration_ms = String.valueOf(currentTM - preCheckStartTM);
                } catch (Exception ex) {
                }
                GetUserLocationService service = new GetUserLocationService(serviceUrl, serviceLongTimeout, serviceListener);
                service.getUserLocation(request);
            }
        };

        // The start time is written before geocoding because the null-location path calls back
        // synchronously, and the callback sets end_ts only when start_ts is non-null; with no
        // location both stay null.
        mPerformanceMetric.current_precheck.reverse_geocode.start_ts = location == null ? null : Utilities.getElapsedMillisecondsString();
        reverseGeocoding(location, geocodingListener);
    }

    @Override
    public boolean isConnectedToInternet() {
        return NetworkUtils.isConnectedToInternet();
    }

    @Override
    public boolean isGooglePlayServicesAvailable(@NonNull Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    @Override
    public boolean isPermissionsGrantedAndLocationServicesEnabled() {
        // Only fine location permission is checked, and location services are queried only when
        // that permission is granted.
        return PermissionUtils.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION) &&
                mLocationManager.isLocationServiceEnabled();
    }

    @Override
    @Nullable
    public Location loadCachedLocation(int maxAgeInSeconds) {
        Location cachedLocation = mLocationManager.loadCachedLocation();
        if (cachedLocation == null) {
            return null;
        }

        // Uses the elapsed-realtime clock where available and the wall clock otherwise; both are
        // truncated to whole seconds, so 59.9 s counts as 59. A negative age fails the check
        // below.
        long ageInSeconds;
        if (HWUtils.hasJellyBeanMR1()) {
            long nanoAgeInNanosec = Utilities.elapsedRealtimeNanos() - cachedLocation.getElapsedRealtimeNanos();
            ageInSeconds = TimeUnit.NANOSECONDS.toSeconds(nanoAgeInNanosec);
        } else {
            long nanoAgeInMilisec = Utilities.currentTimeMillis() - cachedLocation.getTime();
            ageInSeconds = TimeUnit.MILLISECONDS.toSeconds(nanoAgeInMilisec);
        }

        // An age of 0 is accepted, so a fix less than one second old counts as fresh. A
        // rejected fix is removed from the cache.
        if (ageInSeconds >= 0 && ageInSeconds <= maxAgeInSeconds) {
            return cachedLocation;
        }

        mLocationManager.clearCachedLocation();
        return null;
    }

    @Override
    @Nullable
    public PreCheckClientConfig loadConfigurations() {
        return ConfigurationUtils.loadConfigurations();
    }

    @Override
    public PreviousPreCheckMetric loadPreviousPreCheckMetric() {
        return PerformanceMetricUtils.loadPreviousPreCheckMetric();
    }

    @Override
    public void requestCurrentLocation(int locationRequestTimeout, int maxLocationAgeInSeconds, @NonNull LocationListener locationListener) {
        logger.i(TAG, "Start request current location");

        mDetectedLocation = null;
        AtomicBoolean isLocationScanningTimeout = new AtomicBoolean(false);
        AtomicBoolean alreadyReceivedLocation = new AtomicBoolean(false);

        Timer locationScanTimer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // The timer cancels itself so its thread ends; if a location already claimed
                // delivery, onNoLocation is skipped. This callback runs on the timer thread.
                locationScanTimer.cancel();
                if (alreadyReceivedLocation.getAndSet(true)) {
                    return;
                }
                logger.w(TAG, "Location scanning timeout");
                isLocationScanningTimeout.set(true);
                locationListener.onNoLocation();
            }
        };

        locationScanTimer.schedule(timerTask, locationRequestTimeout);

        mLocationManager.requestLastLocation(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                if (isLocationScanningTimeout.get()) {
                    return;
                }

                // A null last location is ignored, and the request keeps waiting for updates or
                // the timeout.
                if (location == null) {
                    return;
                }
                logger.i(TAG, "Request last location success: " + location);

                if (HWUtils.hasJellyBeanMR1()) {
                    // Location age on the elapsed-realtime clock, in nanoseconds
                    long nanoAgeInUptimeNanosec = SystemClock.elapsedRealtimeNanos() - location.getElapsedRealtimeNanos();
                    // Integer division truncates, so with a maximum of 30 an age of 30.9 s counts
                    // as 30 and is accepted; only ages strictly above the maximum are rejected.
                    long ageInSeconds = nanoAgeInUptimeNanosec / 1_000_000_000;

                    if (ageInSeconds > maxLocationAgeInSeconds) {
                        logger.w(TAG, "Cached location is too old. Age in seconds: " + ageInSeconds + " > " + maxLocationAgeInSeconds);
                    } else {
                        logger.i(TAG, "Cached location is good enough. Age in seconds: " + ageInSeconds + " < " + maxLocationAgeInSeconds);
                        mDetectedLocation = location;
                    }
                } else {
                    // Without elapsed-realtime support, any non-null fix is taken with no age
                    // check.
                    mDetectedLocation = location;
                }

                // mDetectedLocation is cleared when each request starts, so a location from an
                // earlier request does not pass this check.
                if (mDetectedLocation != null) {
                    locationScanTimer.cancel();

                    // The field is read when the result arrives and may still be null if no update
                    // callback has been assigned yet.
                    if (mLocationCallback != null) {
                        mLocationManager.removeLocationUpdates(mLocationCallback);
                    }

                    if (!alreadyReceivedLocation.getAndSet(true)) {
                        locationListener.onLocationReceived(mDetectedLocation);
                    }
                }
            }
        });

        // Assigned after the last-location request has started, and registered only at the end of
        // this method.
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);

                if (isLocationScanningTimeout.get()) {
                    return;
                }

                if (locationResult != null && locationResult.getLastLocation() != null) {

                    Location location = locationResult.getLastLocation();
                    logger.i(TAG, "Location update received: " + location.toString());

                    if (HWUtils.hasJellyBeanMR1()) {
                        // Location age on the elapsed-realtime clock, in nanoseconds
                        long nanoAgeInUptimeNanosec = SystemClock.elapsedRealtimeNanos() - location.getElapsedRealtimeNanos();
                        long ageInSeconds = nanoAgeInUptimeNanosec / 1_000_000_000;

                        // A too-old update leaves mDetectedLocation unchanged, so updates continue
                        // until a fresh one arrives or the timeout fires.
                        if (ageInSeconds > maxLocationAgeInSeconds) {
                            logger.w(TAG, "Received location is too old. Age in seconds: " + ageInSeconds + " > " + maxLocationAgeInSeconds);
                        } else {
                            logger.i(TAG, "Received location is good enough. Age in seconds: " + ageInSeconds + " < " + maxLocationAgeInSeconds);
                            mDetectedLocation = location;
                        }
                    } else {
                        mDetectedLocation = locationResult.getLastLocation();
                    }
                }

                if (mDetectedLocation != null) {
                    locationScanTimer.cancel();
                    mLocationManager.removeLocationUpdates(mLocationCallback);

                    if (!alreadyReceivedLocation.getAndSet(true)) {
                        locationListener.onLocationReceived(mDetectedLocation);
                    }
                }
            }
        };

        // Registers the update callback with the same timeout value that drives the timer.
        mLocationManager.requestLocationUpdates(mLocationCallback, locationRequestTimeout);
    }

    @Override
    public void storeConfigurations(GetConfigurationResponse configurationResponse) {
        ConfigurationUtils.storeConfigurations(configurationResponse);
    }

    @Override
    public void storePreviousPrecheckMetric(PreviousPreCheckMetric aMetric) {
        PerformanceMetricUtils.storePreviousPreCheckMetric(aMetric);
    }


    /**
     * Receives the geocoder result: a possibly empty address list, or null when there was no
     * location or the lookup failed.
     */
    public interface ReverseGeocodingListener {
        void onAddressesReceived(@Nullable List<Address> addresses);
    }


    /***
     * Creates an interactor that records its timings into the given metric.
     * @param preCheckMetric metric object to fill in.
     */
    public PreCheckClientInteractorImpl(PerformanceMetric preCheckMetric) {
        // Delegates to the no-argument constructor first, so it throws the same exception when no
        // Context is available.
        this();
        mPerformanceMetric = preCheckMetric;
    }

    /**
     * Shared singleton logger; as a field initializer it is set before any constructor body runs.
     */
    private final Logger logger = PreCheckLogger.getInstance();
}
