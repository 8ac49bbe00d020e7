/*
 * Holds a parsed configuration and derives a 100-bit BitSet from its nc array, next to two static
 * helpers. One helper downloads a configuration document over HTTPS as a single string, and the
 * other compares a dotted version string against 4.0. applyDisabledCodes reads configJson, so
 * configJson must be set before it runs. It replaces disabledCodes and, when nc is present,
 * ncArray.
 */
package lib.android.paypal.com.magnessdk.network;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.BitSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import lib.android.paypal.com.magnessdk.StreamUtils;
import lib.android.paypal.com.magnessdk.b.Logger2;

public final class ConfigParser {
  public Context context;
  public BitSet disabledCodes;
  public JSONArray ncArray;
  public boolean enabled;
  public JSONObject configJson;

  /**
   * Joins lines with no separator, so newlines in the document are dropped; I/O errors reach the
   * caller after both streams are closed.
   */
  public static String fetchConfigString() throws IOException {
    String configUrl = "https://www.paypalobjects.com/digitalassets/c/rda-magnes/magnes_config_android_v4.json";
    InputStream is = null;
    BufferedReader r = null;
    StringBuilder result = new StringBuilder();
    String line;
    try {
      is = new URL(configUrl).openStream();
      r = new BufferedReader(new InputStreamReader(is, "UTF-8"));
      while ((line = r.readLine()) != null) {
        result.append(line);
      }
    } finally {
      StreamUtils.closeQuietly(ConfigParser.class, is);
      StreamUtils.closeQuietly(ConfigParser.class, r);
    }
    boolean loggingEnabled = Logger2.enabled;
    return result.toString();
  }

  /**
   * Skips equal leading tokens, then compares the first differing pair as integers; if one side
   * runs out, the longer string wins. For example "4.1" compares 1 with 0 and gives true, "3.9"
   * compares 3 with 4 and gives false, "4.0.1" is longer and gives true, and "4" is shorter and
   * gives false. A differing token that is not a number throws NumberFormatException.
   */
  public static boolean isVersionAtLeast(String sdkVersion) {
    boolean loggingEnabled = Logger2.enabled;
    String[] sdkVersionTokens = sdkVersion.split("\\.");
    String[] magnesVersionTokens = "4.0".split("\\.");

    int index = 0;
    while (index < sdkVersionTokens.length && index < magnesVersionTokens.length && sdkVersionTokens[index].equals(magnesVersionTokens[index])) {
      index += 1;
    }

    int compareValue = index < sdkVersionTokens.length && index < magnesVersionTokens.length
            ? Integer.valueOf(sdkVersionTokens[index]).compareTo(Integer.valueOf(magnesVersionTokens[index]))
            : Integer.signum(sdkVersionTokens.length - magnesVersionTokens.length);

    return Integer.valueOf(compareValue).intValue() >= 0;
  }

  /**
   * Sets every code in the bitset, then clears the codes listed under "nc".
   */
  public final void applyDisabledCodes() {
    JSONArray ncJsonArray = this.configJson.optJSONArray("nc");
    if (ncJsonArray != null) {
      // ncArray keeps its previous value when the config has no nc array.
      ncArray = ncJsonArray;
    }

    disabledCodes = new BitSet(100);
    // Without nc, bits 0 to 99 all stay set; with nc [3, 7], every bit but 3 and 7 stays set.
    disabledCodes.set(0, 100, true);
    if (ncJsonArray != null) {
      for (int i = 0; i < ncJsonArray.length(); i++) {
        try {
          disabledCodes.set(ncJsonArray.getInt(i), false);
        } catch (JSONException e) {
          // entries that are not numbers are skipped
        }
      }
    }
  }
}
