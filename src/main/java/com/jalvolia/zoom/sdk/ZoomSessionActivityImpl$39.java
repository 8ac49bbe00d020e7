/*
 * Runnable that loads camera settings for a liveness check from the device audit-trail type, the
 * session parameters and the customization, ending with a no-interaction timeout.
 */
package com.jalvolia.zoom.sdk;

public final class ZoomSessionActivityImpl$39 implements Runnable {

   @Override
   public final void run() {
      CameraSettings.setLivenessCheckEnabled(true);
      // HEIGHT_640 and DISABLED both set 640 and FULL_RESOLUTION sets -1; a type with no case here
      // leaves the height unset.
      switch(DeviceUtils.auditTrailType) {
         case HEIGHT_640:
            CameraSettings.setAuditTrailHeight(640);
            break;
         case FULL_RESOLUTION:
            CameraSettings.setAuditTrailHeight(-1);
            break;
         case DISABLED:
            CameraSettings.setAuditTrailHeight(640);
            break;
      }

      CameraSettings.setSessionToken(SessionParams.getSessionToken());
      CameraSettings.setSessionKey(SessionParams.getSessionKey());
      CameraSettings.setMinimumScore(SessionParams.getMinimumScore().doubleValue());
      CameraSettings.setIntSetting("fnkey_ZOOMSDK_LIGHTINGMODE", 1);
      // -1 means no configured value, so the device default is used. For example, 30 becomes 40,
      // 90 becomes 60 and 50 stays 50.
      int configuredTimeout = ZoomSDK.customization.sessionConfig.livenessCheckNoInteractionTimeout;
      int timeout;
      if (configuredTimeout == -1) {
         timeout = DeviceUtils.defaultTimeout;
      } else {
         timeout = configuredTimeout;
      }

      // Clamp the no-interaction timeout to the range 40..60
      CameraSettings.setLivenessTimeout(Math.min(Math.max(timeout, 40), 60));
   }
}
