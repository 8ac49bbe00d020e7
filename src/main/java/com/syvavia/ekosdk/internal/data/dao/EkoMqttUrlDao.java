package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.data.model.EkoMqttUrl;

import io.reactivex.f;
import io.reactivex.k;

/**
 * Access to the stored MQTT URL, read as a single row.
 */
public abstract class EkoMqttUrlDao {
  public abstract void insert(EkoMqttUrl ekoMqttUrl);

  public abstract k<EkoMqttUrl> getCurrentMqttUrl();

  public abstract f<EkoMqttUrl> getCurrentMqttUrlFlowable();
}
