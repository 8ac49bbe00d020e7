/*
 * Declares storage for the current MQTT URL: a blocking insert, a one-shot Maybe read and a
 * Flowable read.
 */
package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.data.model.EkoMqttUrl;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

public abstract class EkoMqttUrlDao {
  public abstract void insert(EkoMqttUrl ekoMqttUrl);

  public abstract Maybe<EkoMqttUrl> getCurrentMqttUrl();

  public abstract Flowable<EkoMqttUrl> getCurrentMqttUrlFlowable();
}
