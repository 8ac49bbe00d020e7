package com.syvavia.ekosdk.internal.data.model;

import com.syvavia.ekosdk.internal.util.EkoPreconditions;

/**
 * The one stored row of the current apiKey (same form as EkoHttpUrl: a fixed row id, so an insert
 * replaces the previous value).
 */
public class EkoApiKey {

  private static final String SINGLETON_API_KEY_ID = "SINGLETON_API_KEY_ID";

  private String id;
  private String apiKey;
  private long updateAt;

  public EkoApiKey() {
    id = currentApiKeyId();
    updateAt = System.currentTimeMillis();
  }

  public static EkoApiKey create(String apiKey) {
    EkoApiKey eko = new EkoApiKey();
    eko.setApiKey(apiKey);
    return eko;
  }

  public String getApiKey() {
    return apiKey;
  }

  public String getId() {
    return currentApiKeyId();
  }

  public long getUpdateAt() {
    return updateAt;
  }

  public void setApiKey(String apiKey) {
    this.apiKey = EkoPreconditions.checkValidId(apiKey, "apiKey");
  }

  public void setId(String id) {
    this.id = currentApiKeyId();
  }

  public void setUpdateAt(long updateAt) {
    this.updateAt = updateAt;
  }

  public static String currentApiKeyId() {
    return SINGLETON_API_KEY_ID;
  }

}
