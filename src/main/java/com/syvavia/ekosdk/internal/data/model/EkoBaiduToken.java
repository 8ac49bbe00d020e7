package com.syvavia.ekosdk.internal.data.model;

/**
 * The one stored row of this device's Baidu push registration: the app's Baidu api key and, once
 * Baidu has answered, its token, user id and channel id (a fixed row id, as for EkoFcmToken).
 */
public class EkoBaiduToken {

  private static final String SINGLETON_BAIDU_TOKEN_ID = "SINGLETON_BAIDU_TOKEN_ID";

  private String id;

  private String token;

  private String userId;

  private String channelId;

  private String apiKey;

  public EkoBaiduToken(String apiKey) {
    this.id = SINGLETON_BAIDU_TOKEN_ID;
    this.apiKey = apiKey;
  }

  public String getId() {
    return SINGLETON_BAIDU_TOKEN_ID;
  }

  public String getToken() {
    return token;
  }

  public String getUserId() {
    return userId;
  }

  public String getChannelId() {
    return channelId;
  }

  public String getApiKey() {
    return apiKey;
  }

  /**
   * The argument is ignored and the id stays the singleton constant.
   */
  public void setId(String id) {
    this.id = SINGLETON_BAIDU_TOKEN_ID;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public void setChannelId(String channelId) {
    this.channelId = channelId;
  }

  public void setApiKey(String apiKey) {
    this.apiKey = apiKey;
  }
}
