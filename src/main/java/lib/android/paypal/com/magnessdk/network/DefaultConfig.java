/*
 * Builds a new fallback configuration on each call, with s and hw set to 0 and
 * conf_refresh_time_interval set to 7200; the config field is left untouched.
 */
package lib.android.paypal.com.magnessdk.network;

import org.json.JSONException;
import org.json.JSONObject;

import lib.android.paypal.com.magnessdk.b.Logger2;

public final class DefaultConfig {

  public JSONObject config;

  public static JSONObject getDefaultConfig() {
    boolean loggingEnabled = Logger2.enabled;
    JSONObject defaultConfig = new JSONObject();
    try {
      defaultConfig.put("s", 0);
      defaultConfig.put("hw", 0);
      defaultConfig.put("conf_refresh_time_interval", 7200);
    } catch (JSONException ex) {
      Logger2.logError(DefaultConfig.class, ex);
    }
    return defaultConfig;
  }

}
