/*
 * Lookup table from geocoding error statuses to string resource ids, built once when the class
 * loads so callers can turn a failure status into a message.
 */
package common.helpers.location;

import com.betano.sportsbook.R;
import com.selrinix.geolocation.api.faults.ErrorStatus;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class GeocodingErrorMessages {

    /**
     * A status that is not among the eight keys gives null from get, so callers need their own
     * fallback message.
     */
    @NotNull
    public static final java.util.Map<ErrorStatus, Integer> errorMessages;

    // Maps each geocoding error status to its message string resource.
    static {
        // The first five entries use geocoder messages and the last three in-house geocoding
        // messages; mapOf keeps this insertion order when iterating.
        Pair[] pairs = new Pair[8];
        pairs[0] = new Pair<>(ErrorStatus.UNDEFINED, R.string.splash___geocoding_geocoder_unknown_error);
        pairs[1] = new Pair<>(ErrorStatus.UNAVAILABLE_GEOCODER, R.string.splash___geocoding_geocoder_unavailable);
        pairs[2] = new Pair<>(ErrorStatus.GEOLOCATION_GEOCODING_FAILURE, R.string.splash___geocoding_geolocation_geocoding_failure);
        pairs[3] = new Pair<>(ErrorStatus.INVALID_GEOLOCATION, R.string.splash___geocoding_invalid_geolocation);
        pairs[4] = new Pair<>(ErrorStatus.NULL_COUNTRY_CODE, R.string.splash___geocoding_null_country_code);
        pairs[5] = new Pair<>(ErrorStatus.IOEXCEPTION_GEOCODING_ERROR, R.string.splash___in_house_geocoding_ioexception);
        pairs[6] = new Pair<>(ErrorStatus.JSON_SYNTAX_GEOCODING_ERROR, R.string.splash___in_house_geocoding_json_syntax_error);
        pairs[7] = new Pair<>(ErrorStatus.UNKNOWN_INTERNAL_GEOCODING_ERROR, R.string.splash___in_house_geocoding_unknown_error);
        errorMessages = MapsKt.mapOf(pairs);
    }
}
