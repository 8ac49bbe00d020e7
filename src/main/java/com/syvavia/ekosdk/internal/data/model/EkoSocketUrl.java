package com.syvavia.ekosdk.internal.data.model;

import com.syvavia.ekosdk.internal.util.EkoPreconditions;

/**
 * The one stored row of the current socketUrl (same form as EkoHttpUrl: a fixed row id, so an insert
 * replaces the previous value).
 */
public class EkoSocketUrl {

  private static final String SINGLETON_SOCKET_URL_ID = "SINGLETON_SOCKET_URL_ID";

  private String id;
  private String socketUrl;
  private long updateAt;

  public EkoSocketUrl() {
    id = currentSocketUrlId();
    updateAt = System.currentTimeMillis();
  }

  public static EkoSocketUrl create(String socketUrl) {
    EkoSocketUrl eko = new EkoSocketUrl();
    eko.setSocketUrl(socketUrl);
    return eko;
  }

  public String getSocketUrl() {
    return socketUrl;
  }

  public String getId() {
    return currentSocketUrlId();
  }

  public long getUpdateAt() {
    return updateAt;
  }

  public void setSocketUrl(String socketUrl) {
    this.socketUrl = EkoPreconditions.checkValidId(socketUrl, "socketUrl");
  }

  public void setId(String id) {
    this.id = currentSocketUrlId();
  }

  public void setUpdateAt(long updateAt) {
    this.updateAt = updateAt;
  }

  public static String currentSocketUrlId() {
    return SINGLETON_SOCKET_URL_ID;
  }

}
