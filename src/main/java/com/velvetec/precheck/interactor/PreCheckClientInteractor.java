/*
 * Contract between the pre-check flow and the device, storage and network. It fetches and caches
 * server configuration, obtains a location (cached or fresh), and sends that location with the
 * user identity to a user-location service whose answer comes back through a ServiceListener. The
 * location helpers first report whether a fix is possible and then deliver it through
 * LocationListener. The chosen fix is passed to getUserState along with whether it came from a
 * cache.
 */
package com.velvetec.precheck.interactor;

import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvetec.precheck.model.PreCheckClientConfig;
import com.velvetec.precheck.network.object.GetConfigurationResponse;
import com.velvetec.precheck.network.object.GetUserLocationResponse;
import com.velvetec.precheck.network.object.metric.PreviousPreCheckMetric;
import com.velvetec.precheck.network.service.ServiceListener;

public interface PreCheckClientInteractor {
    String generateRequestId();
    void getUserState(Location location, boolean isLastKnownLocation, String reqId, int configVerInt, String precheckServiceUrl, String akey, String skey, @NonNull String userID, int serviceLongTimeout, ServiceListener<GetUserLocationResponse> listener);
    void storePreviousPrecheckMetric(PreviousPreCheckMetric aMetric);
    PreviousPreCheckMetric loadPreviousPreCheckMetric();

    void getConfigurationsFromServer(String configurationServiceUrl, String akey, String skey, int serviceLongTimeout, ServiceListener<GetConfigurationResponse> listener);
    void storeConfigurations(GetConfigurationResponse configurationResponse);
    void clearConfigurations();
    @Nullable
    PreCheckClientConfig loadConfigurations();

    boolean isConnectedToInternet();
    boolean isGooglePlayServicesAvailable(@NonNull Context context);
    boolean isPermissionsGrantedAndLocationServicesEnabled();
    @Nullable
    Location loadCachedLocation(int maxLocationAgeInSeconds);
    void cacheLocation(@NonNull Location location);
    void requestCurrentLocation(int locationRequestTimeoutInMilliseconds, int maxLocationAgeInSeconds, @NonNull LocationListener locationListener);

}
