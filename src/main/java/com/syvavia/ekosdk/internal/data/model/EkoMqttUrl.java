package com.syvavia.ekosdk.internal.data.model;

import com.syvavia.ekosdk.internal.util.EkoPreconditions;

/**
 * The one stored row of the current mqttUrl (same form as EkoHttpUrl: a fixed row id, so an insert
 * replaces the previous value).
 */
public class EkoMqttUrl {

  private static final String SINGLETON_MQTT_URL_ID = "SINGLETON_MQTT_URL_ID";

  private String id;
  private String mqttUrl;
  private long updateAt;

  public EkoMqttUrl() {
    id = currentMqttUrlId();
    updateAt = System.currentTimeMillis();
  }

  public static EkoMqttUrl create(String mqttUrl) {
    EkoMqttUrl eko = new EkoMqttUrl();
    eko.setMqttUrl(mqttUrl);
    return eko;
  }

  public String getMqttUrl() {
    return mqttUrl;
  }

  public String getId() {
    return currentMqttUrlId();
  }

  public long getUpdateAt() {
    return updateAt;
  }

  public void setMqttUrl(String mqttUrl) {
    this.mqttUrl = EkoPreconditions.checkValidId(mqttUrl, "mqttUrl");
  }

  public void setId(String id) {
    this.id = currentMqttUrlId();
  }

  public void setUpdateAt(long updateAt) {
    this.updateAt = updateAt;
  }

  public static String currentMqttUrlId() {
    return SINGLETON_MQTT_URL_ID;
  }

}
