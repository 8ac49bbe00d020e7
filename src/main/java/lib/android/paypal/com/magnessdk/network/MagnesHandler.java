/*
 * Android Handler that takes numbered status messages on the looper it is built with, and acts
 * only while the MagnesSdk in sdkRef is still reachable. sdkRef must be assigned before any
 * message arrives, because handleMessage dereferences it directly.
 */
package lib.android.paypal.com.magnessdk.network;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.Objects;

import lib.android.paypal.com.magnessdk.MagnesSdk;
import lib.android.paypal.com.magnessdk.b.Logger2;

/**
 * Receives the status messages posted by {@link ConfigFetchTask}.
 */
public final class MagnesHandler extends Handler {

  public static MagnesHandler instance;

  public WeakReference<MagnesSdk> sdkRef;

  public MagnesHandler(Looper looper) {
    super(looper);
  }

  @Override
  public final void handleMessage(Message msg) {

    // The weak reference lets the SDK be collected; after that, every message is dropped here.
    MagnesSdk sdk = sdkRef.get();
    if (sdk == null) {
      return;
    }

    switch (msg.what) {
      case 0:
      case 1:
      case 2:
      case 10:
      case 11:
      case 12:
      case 20:
      case 21:
      case 22:
      case 40:
      case 41:
      case 42:
      case 51:
      case 52:
      case 53:
      case 54:
      case 55: {
        Objects.toString(msg.obj);
        boolean loggingEnabled = Logger2.enabled;
        break;
      }
      // Code 50 must carry a DefaultConfig; any other type throws ClassCastException, and null
      // throws NullPointerException on the looper thread.
      case 50: {
        // the cached config must be present and of the right type
        ((DefaultConfig) msg.obj).getClass();
        boolean loggingEnabled = Logger2.enabled;
        break;
      }
      default:
        break;
    }
  }

}
