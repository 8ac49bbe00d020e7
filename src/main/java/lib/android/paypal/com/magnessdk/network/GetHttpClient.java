/*
 * Sends an HTTPS GET to the uri given through setUri and keeps the body of a 200 response for
 * getResponseBytes. Callers must call setUri and assign headers before write, because write reads
 * both. write ignores its content argument and returns the HTTP status, or -1 after any exception.
 * A non-200 status leaves an empty body, and the stream and connection are released in finally.
 */
package lib.android.paypal.com.magnessdk.network;

import android.net.Uri;

import com.fullstory.FS;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import javax.net.ssl.HttpsURLConnection;

import lib.android.paypal.com.magnessdk.StreamUtils;
import lib.android.paypal.com.magnessdk.b.Logger2;
import lib.android.paypal.com.magnessdk.network.httpclient.HttpRequestBody;

public final class GetHttpClient implements HttpRequestBody {

  /**
   * Null until a write succeeds in getting a status; a write that throws leaves the previous value
   * in place.
   */
  public byte[] responseBody;
  public Uri uri;
  public Map<String, String> headers;

  @Override
  public final int write(byte[] content) {
    int status = -1;
    BufferedInputStream input = null;
    HttpsURLConnection conn = null;
    try {
      // A null uri, or an http URL whose connection is not an HttpsURLConnection, throws before
      // any request is sent, and write returns -1.
      URL url = new URL(uri.toString());
      // the connection is opened through FullStory's wrapper
      conn = (HttpsURLConnection) FS.urlconnection_wrapInstance(url.openConnection());
      // Connecting and reading each time out after 60 seconds.
      conn.setReadTimeout(60000);
      conn.setConnectTimeout(60000);
      conn.setRequestMethod("GET");
      conn.setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
      Iterator<Entry<String, String>> entries = headers.entrySet().iterator();
      while (entries.hasNext()){
        Entry<String, String> thisEntry = entries.next();
        conn.setRequestProperty(thisEntry.getKey().toString(), thisEntry.getValue().toString());
      }
      // getResponseCode sends the request and blocks until the status line arrives.
      status  = conn.getResponseCode();
      conn.getHeaderField("correlation-id");

      if (status == HttpsURLConnection.HTTP_OK) {
        input  = new BufferedInputStream(
            conn.getInputStream());

        int num = 1024;
        byte[] buffer = new byte[num];
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int nRead = input.read(buffer);
        while (nRead!=-1) {
          baos.write(buffer, 0, nRead);
          nRead = input.read(buffer);
        }
        responseBody = baos.toByteArray();
      } else {
        responseBody = new byte[0];
      }
    } catch (Exception e) {
      // Resets status so that a failure while reading the body reports -1 rather than the status
      // already received.
      status = -1;
      Logger2.logError(GetHttpClient.class, e);
    } finally {
      StreamUtils.closeQuietly(GetHttpClient.class, input);
      // conn is still null when the failure happened before the connection was opened.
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
