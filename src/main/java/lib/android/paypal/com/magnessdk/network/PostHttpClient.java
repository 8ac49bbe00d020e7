/*
 * Sends an HTTPS POST of a byte array to the uri given through setUri, using the socket factory
 * built with the client and the entries of headers. It keeps the body of a 200 response for
 * getResponseBytes. write returns the HTTP status, or -1 after any exception, and a non-200
 * response leaves an empty body. Both streams and the connection are released in finally.
 */
package lib.android.paypal.com.magnessdk.network;

import android.net.Uri;

import com.fullstory.FS;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import javax.net.ssl.HttpsURLConnection;

import lib.android.paypal.com.magnessdk.StreamUtils;
import lib.android.paypal.com.magnessdk.b.Logger2;
import lib.android.paypal.com.magnessdk.network.httpclient.HttpRequestBody;

public final class PostHttpClient implements HttpRequestBody {

  public byte[] responseBody;
  public Uri uri;
  /**
   * Built once per client, so any exception from its constructor propagates out of new
   * PostHttpClient().
   */
  public final TlsSocketFactory sslFactory = new TlsSocketFactory();
  /**
   * Starts empty; entries added before write are sent as request properties.
   */
  public final Map<String, String> headers = new HashMap<>();

  public PostHttpClient() throws Exception {
    // Do nothing
  }

  @Override
  public final int write(byte[] content) {
    int status = -1;
    BufferedInputStream input = null;
    OutputStream output = null;
    HttpsURLConnection conn = null;
    try {
      URL url = new URL(uri.toString());
      // the connection is opened through FullStory's wrapper
      conn = (HttpsURLConnection) FS.urlconnection_wrapInstance(url.openConnection());
      conn.setReadTimeout(60000);
      conn.setConnectTimeout(60000);
      conn.setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
      conn.setRequestMethod("POST");
      conn.setSSLSocketFactory(sslFactory);
      conn.setDoOutput(true);
      // Streams exactly content.length bytes without buffering the body; a null content throws
      // here, and write returns -1.
      conn.setFixedLengthStreamingMode(content.length);
      Iterator<Entry<String, String>> entries = headers.entrySet().iterator();
      while (entries.hasNext()) {
        Entry<String, String> thisEntry = entries.next();
        conn.setRequestProperty(thisEntry.getKey().toString(), thisEntry.getValue().toString());
      }
      // Opening the output stream starts the request, so every property must be set before this
      // point.
      output = conn.getOutputStream();
      output.write(content);
      output.flush();
      // The status is read only after the body is flushed, and the response body is read only when
      // that status is 200.
      status = conn.getResponseCode();
      conn.getHeaderField("correlation-id");

      if (status == HttpsURLConnection.HTTP_OK) {
        input = new BufferedInputStream(conn.getInputStream());
        int num = 1024;
        byte[] buffer = new byte[num];
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int nRead = input.read(buffer);
        while (nRead != -1) {
          baos.write(buffer, 0, nRead);
          nRead = input.read(buffer);
        }

        responseBody = baos.toByteArray();
      } else {
        responseBody = new byte[0];
      }

    } catch (Exception e) {
      // Resets status so that a failure while reading the body reports -1.
      status = -1;
      Logger2.logError(PostHttpClient.class, e);
    } finally {
      StreamUtils.closeQuietly(PostHttpClient.class, input);
      StreamUtils.closeQuietly(PostHttpClient.class, output);
      if (conn != null) {
        conn.disconnect();
      }
    }
    return status;
  }

  @Override
  public final byte[] getResponseBytes() {
    return responseBody;
  }

  @Override
  public final void setUri(Uri uri) {
    this.uri = uri;
  }

}
