package com.velvetec.core;

public final class InputDeviceInfo {
  private String label = "";
  private long timestamp = -1L;
  private String token = "";
  private int flags = -1;
  private int count = -1;
  private String nameA = "";
  private Boolean enabledA = null;
  private Boolean enabledB = null;
  private String nameB = "";
  private String valueA = "";
  private String valueB = "";

  public final long getTimestamp() {
    return this.timestamp;
  }

  public final void setTimestamp(long j) {
    timestamp = j;
  }

  public final void setToken(String str) {
    token = str;
  }

  public final String getNameA() {
    return nameA;
  }

  public final String getLabel() {
    return label;
  }

  public final String getNameB() {
    return nameB;
  }

  public final Boolean getEnabledB() {
    return enabledB;
  }

  public final Boolean getEnabledA() {
    return enabledA;
  }

  public final String getValueA() {
    return valueA;
  }

  public final void setLabel(String str) {
    label = str;
  }

  public final String getValueB() {
    return valueB;
  }

  public final void setCount(int i) {
    this.count = i;
  }

  public final String getToken() {
    return token;
  }

  public final int getCount() {
    return count;
  }

  public final void setEnabledB(Boolean bool) {
    this.enabledB = bool;
  }

  public final void setValueB(String str) {
    this.valueB = str;
  }

  public final int getFlags() {
    return flags;
  }

  public final void setEnabledA(Boolean bool) {
    enabledA = bool;
  }

  public final void setFlags(int i) {
    flags = i;
  }

  public final void setValueA(String str) {
    valueA = str;
  }

  public final void setNameB(String str) {
    nameB = str;
  }

  public final void setNameA(String str) {
    nameA = str;
  }
}
