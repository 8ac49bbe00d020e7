package com.syvavia.ekosdk.internal.data.model;

import com.syvavia.ekosdk.internal.util.EkoPreconditions;

/**
 * Stores one http URL under a fixed id, so every instance shares the same key, together with an
 * update time in milliseconds. The constructor stamps the current time, and create adds the URL
 * after passing it through EkoPreconditions.checkValidId.
 */
public class EkoHttpUrl {

  private static final String SINGLETON_HTTP_URL_ID = "SINGLETON_HTTP_URL_ID";

  private String id;
  private String httpUrl;
  private long updateAt;

  public EkoHttpUrl() {
    id = currentHttpUrlId();
    updateAt = System.currentTimeMillis();
  }

  public static EkoHttpUrl create(String httpUrl) {
    EkoHttpUrl eko = new EkoHttpUrl();
    eko.setHttpUrl(httpUrl);
    return eko;
  }

  public String getHttpUrl() {
    return httpUrl;
  }

  /**
   * Returns the constant rather than the field, so any two instances report the same id.
   */
  public String getId() {
    return currentHttpUrlId();
  }

  public long getUpdateAt() {
    return updateAt;
  }

  public void setHttpUrl(String httpUrl) {
    this.httpUrl = EkoPreconditions.checkValidId(httpUrl, "httpUrl");
  }

  public void setId(String id) {
    // The argument is ignored; the field is set back to the constant id.
    this.id = currentHttpUrlId();
  }

  public void setUpdateAt(long updateAt) {
    this.updateAt = updateAt;
  }

  public static String currentHttpUrlId() {
    return SINGLETON_HTTP_URL_ID;
  }

}
