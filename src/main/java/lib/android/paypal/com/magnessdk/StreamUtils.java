package lib.android.paypal.com.magnessdk;

import java.io.Closeable;
import java.io.IOException;

import lib.android.paypal.com.magnessdk.b.Logger2;

/**
 * Closing of streams, readers and files without letting a failure escape.
 */
public final class StreamUtils {

  private StreamUtils() {}

  /**
   * Closes the given resource; a null resource is skipped and a failure to close is only logged,
   * under the class that owned the resource.
   */
  public static void closeQuietly(Class<?> source, Closeable closeable) {
    if (closeable == null) {
      return;
    }
    try {
      closeable.close();
    } catch (IOException e) {
      Logger2.logError(source, e);
    }
  }
}
