package com.selrinix.geolocation.api.faults

/**
 * Why geocoding a location failed, as reported with the geolocation analytics event.
 *
 * @property description a readable account of the failure
 */
enum class ErrorStatus(val description: String) {
    UNDEFINED("Undefined geocoding error"),
    UNAVAILABLE_GEOCODER("Geocoder unavailable"),
    GEOLOCATION_GEOCODING_FAILURE("Geolocation geocoding failure"),
    INVALID_GEOLOCATION("Invalid geolocation"),
    NULL_COUNTRY_CODE("Null country code"),
    IOEXCEPTION_GEOCODING_ERROR("IO exception while geocoding"),
    JSON_SYNTAX_GEOCODING_ERROR("JSON syntax error while geocoding"),
    UNKNOWN_INTERNAL_GEOCODING_ERROR("Unknown internal geocoding error"),
}
