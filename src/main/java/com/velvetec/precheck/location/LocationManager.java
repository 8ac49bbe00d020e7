/*
 * Gives the SDK one place to reach location data: a fused location client for last-known fixes and
 * timed update streams, the platform location service for checking whether GPS or network
 * providers are on, and a helper for caching a fix. Either init(Context) or the test constructor
 * must run first. Until then the fused-client calls do nothing, the provider check returns false,
 * and the cache calls dereference a null helper.
 */
package com.velvetec.precheck.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.velvetec.precheck.logger.Logger;
import com.velvetec.precheck.logger.PreCheckLogger;
import com.velvetec.precheck.util.CachedLocationUtils;
import com.velvetec.precheck.util.LogHelper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;

public class LocationManager {

  private static final String TAG = "PreCheckSDK.LM";

  private final Logger logger = PreCheckLogger.getInstance();
  private FusedLocationProviderClient mFusedLocationClient;
  private android.location.LocationManager mLocationServices;
  private CachedLocationUtils mCachedLocationUtils;

  public LocationManager() {}

  /**
   * Builds the request used by requestLocationUpdates. Updates come every 100 ms, with no less
   * than 100 ms between them, and duration caps in milliseconds how long the stream runs before it
   * ends by itself.
   */
  private LocationRequest createLocationRequest(int duration) {
    // Priority 104: low power
    return new LocationRequest.Builder(100)
      .setPriority(104)
      .setMinUpdateIntervalMillis(100)
      .setDurationMillis(duration)
      .build();
  }

  public void cacheLocation(@NonNull Location location) {
    mCachedLocationUtils.cacheLocation(location);
  }

  public void clearCachedLocation() {
    mCachedLocationUtils.clearCachedLocation();
  }

  public void init(Context context) {
    mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context.getApplicationContext());
    mLocationServices = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    mCachedLocationUtils = new CachedLocationUtils();
  }

  /**
   * Returns true when either provider is on; for example, GPS off and network on gives true. It
   * returns false before init, because no system service has been obtained yet.
   */
  public boolean isLocationServiceEnabled() {
    boolean res = false;
    if (mLocationServices != null) {
      this.logger.d(TAG, "Check if Location service is Enabled");
      boolean gpsIsEnabled = false;
      // Each provider is checked in its own try, so an exception from one is logged and counted as
      // disabled without skipping the other.
      try {
        gpsIsEnabled = mLocationServices.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
      } catch (Exception ex) {
        LogHelper.e(TAG, ex.getMessage(), ex);
      }

      boolean networkIsEnabled = false;
      try {
        networkIsEnabled = mLocationServices.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER);
      } catch (Exception ex) {
        LogHelper.e(TAG, ex.getMessage(), ex);
      }

      res = gpsIsEnabled || networkIsEnabled;
    }

    return res;
  }

  @Nullable
  public Location loadCachedLocation() {
    return mCachedLocationUtils.loadCachedLocation();
  }

  /**
   * Pass the same callback that was given to requestLocationUpdates so that the matching stream
   * stops.
   */
  public void removeLocationUpdates(LocationCallback locationCallback) {
    if (mFusedLocationClient != null) {
      this.logger.d(TAG, "Remove location updates callback");
      mFusedLocationClient.removeLocationUpdates(locationCallback);
    }
  }

  /**
   * The listener only hears success, and its result can be null when the device has no last known
   * location. Nothing is called when init has not run.
   */
  public void requestLastLocation(OnSuccessListener<Location> onSuccessListener) {
    if (mFusedLocationClient != null) {
      mFusedLocationClient.getLastLocation().addOnSuccessListener(onSuccessListener);
    }
  }

  /**
   * Lint's permission check is silenced here, so callers must already hold a location permission.
   * Callbacks are delivered on the Looper of the calling thread.
   */
  @SuppressLint("MissingPermission")
  public void requestLocationUpdates(LocationCallback locationCallback, int duration) {
    if (mFusedLocationClient != null) {
      this.logger.d(TAG, "Request location updates");
      mFusedLocationClient.requestLocationUpdates(
        createLocationRequest(duration),
        locationCallback,
        Looper.myLooper()
      );
    }
  }

  /**
   * Injects all three collaborators directly, so no Context or init call is needed.
   */
  @VisibleForTesting
  public LocationManager(FusedLocationProviderClient mFusedLocationClient, android.location.LocationManager mLocationServices,
                  CachedLocationUtils cachedLocationUtils) {
    this.mFusedLocationClient = mFusedLocationClient;
    this.mLocationServices = mLocationServices;
    mCachedLocationUtils = cachedLocationUtils;
  }
}
