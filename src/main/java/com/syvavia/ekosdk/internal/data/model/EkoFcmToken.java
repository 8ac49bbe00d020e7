package com.syvavia.ekosdk.internal.data.model;

/**
 * The one stored row of this device's FCM push token (same form as EkoApiKey: a fixed row id, so an
 * insert replaces the previous token).
 */
public class EkoFcmToken {

  private static final String SINGLETON_FCM_TOKEN_ID = "SINGLETON_FCM_TOKEN_ID";

  private String id;

  private String token;

  public EkoFcmToken(String token) {
    this.id = SINGLETON_FCM_TOKEN_ID;
    this.token = token;
  }

  public String getId() {
    return SINGLETON_FCM_TOKEN_ID;
  }

  public String getToken() {
    return token;
  }

  /**
   * The argument is ignored and the id stays the singleton constant.
   */
  public void setId(String id) {
    this.id = SINGLETON_FCM_TOKEN_ID;
  }

  public void setToken(String token) {
    this.token = token;
  }
}
