package com.selrinix.geolocation.client;

import android.content.Context;
import android.location.Location;

import com.selrinix.geolocation.api.Geolocation;
import com.selrinix.geolocation.api.faults.GeocoderUnavailableException;
import com.selrinix.geolocation.api.faults.GeocodingFailureException;
import com.selrinix.geolocation.api.faults.InvalidGeolocationGeocodingException;
import com.selrinix.geolocation.api.faults.NullCountryCodeException;
import com.selrinix.geolocation.api.geocoding.GeocodingResult;

import kotlin.coroutines.Continuation;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspend-style API: each method takes a Continuation and returns either the result or a
 * suspension marker, hence the Object return type.
 */
public interface GeolocationProviderService {

  @Nullable
  Object isLocationServiceEnabled(@NotNull Context context, @NotNull Continuation<? super Boolean> continuation);

  /**
   * timeoutMillis bounds how long the lookup may wait for a location.
   */
  @Nullable
  Object getCurrentLocation(@NotNull Context context, long timeoutMillis,
      @NotNull Continuation<? super Location> continuation);

  /**
   * Retrieves the country code for a given geographical location.
   *
   * @param context          Application or Activity context (NonNull)
   * @param digitedGeoCoding Object containing latitude/longitude coordinates (NonNull)
   * @param continuation     Coroutine continuation for async operation (NonNull)
   * @return The geocoding result
   * @see GeocodingFailureException if the operation fails
   */
  @Nullable
  default Object retrieveCountryCode(@NotNull Context context,
      @NotNull Geolocation digitedGeoCoding,
      @NotNull Continuation<? super GeocodingResult> continuation)
      throws GeocoderUnavailableException, InvalidGeolocationGeocodingException, NullCountryCodeException, GeocodingFailureException {

    // Geocoding runs under withContext on another dispatcher so the blocking lookup stays off the
    // caller's thread; any of the declared faults is raised through the continuation.
    return DeviceGeocoding.geocodeCountryCode(context, digitedGeoCoding, continuation);
  }

}
