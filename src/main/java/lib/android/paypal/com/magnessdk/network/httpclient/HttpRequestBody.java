/*
 * Declares writing a byte body, setting a Uri, and returning response bytes.
 */
package lib.android.paypal.com.magnessdk.network.httpclient;

import android.net.Uri;

public interface HttpRequestBody
{
  public abstract int write(byte[] body) throws Exception;
  
  public abstract void setUri(Uri uri);
  
  public abstract byte[] getResponseBytes();
}
