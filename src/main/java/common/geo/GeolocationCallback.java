/*
 * Two-outcome callback with no payload: onSuccess or onFailure.
 */
package common.geo;

public interface GeolocationCallback {
   void onSuccess();

   void onFailure();
}
