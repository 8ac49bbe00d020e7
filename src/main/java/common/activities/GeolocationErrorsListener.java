/*
 * Declares the single callback that receives a geolocation errors activity to show its errors.
 */
package common.activities;

public interface GeolocationErrorsListener {
    void showErrors(GeolocationErrorsActivity geolocationErrorsActivity);
}
