package lib.android.paypal.com.magnessdk.network;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;

import androidx.camera.core.internal.compat.workaround.a_2;
import lib.android.paypal.com.magnessdk.a.FileUtils2;
import lib.android.paypal.com.magnessdk.b.Logger2;
import lib.android.paypal.com.magnessdk.network.httpclient.HttpRequestBody;

/**
 * <p>Used to trigger the configuration download and will be responsible for making
 * the network call using the {@link GetHttpClient} which will handle the
 * actual code that is responsible for making the call and getting the response</p>
 */
public final class ConfigFetchTask extends PooledTask {

  public final Handler handler;
  public final DefaultConfig config;
  public final a_2 contextHolder;

  public ConfigFetchTask(DefaultConfig config, a_2 contextHolder, MagnesHandler handler) {
    this.handler = handler;
    this.config = config;
    this.contextHolder = contextHolder;
    Objects.requireNonNull(contextHolder);
  }

  /**
   * Delegates the actual HTTP call to the PayPal end point to {@link GetHttpClient}
   * <p>
   *   Once the response is available, it will be forwarded back to the
   *   {@link MagnesHandler}, the response may either be the JSON
   *   representing the configuration or the exception.
   * </p>
   * <p>
   *   At the same time it will also try to update the cache files with the latest configuration
   * </p>
   */
  @Override
  public void run() {
    // Without a handler the task does nothing, since results could not be reported.
    if (handler == null) {
      return;
    }

    String fetchUrl = "https://www.paypalobjects.com/digitalassets/c/rda-magnes/magnes_android_rc_v1.json";

    String method = "GET";

    HttpRequestBody request;
    try {
      // The method is fixed to GET, so the POST branches are never taken here.
      if (method.equals("GET")) {
        GetHttpClient getClient = new GetHttpClient();
        request = getClient;
        new TlsSocketFactory();
        getClient.headers = new HashMap<>();
      } else if (method.equals("POST")) {
        request = new PostHttpClient();
      } else {
        request = new PostHttpClient();
      }
    } catch (Exception e) {
      // Construction failures are reported as code 51 carrying the exception.
      handler.sendMessage(Message.obtain(handler, 51, e));
      return;
    }

    try {
      request.setUri(Uri.parse(fetchUrl));

      // Hand the current config to the handler before fetching
      handler.sendMessage(Message.obtain(handler, 50, config));

      // Null is passed because GET ignores the body.
      int status = request.write(null);
      // A non-200 response leaves an empty body, so this yields an empty string; after an
      // exception the body can be null, and the throw is reported as 51.
      String response = new String(request.getResponseBytes(), "UTF-8");

      Message msg;
      if (status == HttpsURLConnection.HTTP_OK) {
        // contextHolder.a is expected to hold a Context; anything else throws and is reported as
        // 51.
        Context context = (Context) contextHolder.a;
        boolean loggingEnabled = Logger2.enabled;
        File configFile = new File(context.getFilesDir(), "RAMP_CONFIG_DATA");
        File configTimestampFile = new File(context.getFilesDir(), "RAMP_CONFIG_TIME");
        FileUtils2.writeFile(configFile, response);
        // The timestamp is written after the data, so a present time file follows a completed data
        // write.
        FileUtils2.writeFile(configTimestampFile, String.valueOf(System.currentTimeMillis()));

        msg = Message.obtain(handler, 52, response);
      } else {
        // The failure message joins the status and body, for example "404 : " when the body is
        // empty.
        msg = Message.obtain(handler, 51, status + " : " + response);
      }

      handler.sendMessage(msg);
    } catch (Exception e) {
      handler.sendMessage(Message.obtain(handler, 51, e));
    }
  }

}
