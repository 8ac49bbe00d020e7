package lib.android.paypal.com.magnessdk.b;

import android.util.Log;

/**
 * Error logging of the SDK. Nothing is written unless {@link #enabled} has been switched on.
 */
public final class Logger2 {

  /** Whether the SDK writes its errors to the log. */
  public static boolean enabled;

  private Logger2() {}

  /**
   * Logs the error under the simple name of the class that met it.
   */
  public static void logError(Class<?> source, Throwable error) {
    if (enabled) {
      Log.e(source.getSimpleName(), String.valueOf(error.getMessage()), error);
    }
  }
}
