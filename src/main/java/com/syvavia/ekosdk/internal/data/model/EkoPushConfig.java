package com.syvavia.ekosdk.internal.data.model;

/**
 * Whether push notifications are registered for one user on one device (table push_config, keyed
 * by userId and deviceId).
 */
public class EkoPushConfig {

  /**
   * Stored as its text: 'registered' or 'unregistered'.
   */
  public enum State {
    REGISTERED("registered"),
    UNREGISTERED("unregistered");

    private final String apiKey;

    State(String apiKey) {
      this.apiKey = apiKey;
    }

    public String getApiKey() {
      return apiKey;
    }

    /**
     * The state stored under the given text, or null for an unknown text.
     */
    public static State enumOf(String value) {
      for (State state : values()) {
        if (state.apiKey.equals(value)) {
          return state;
        }
      }
      return null;
    }
  }

  private final String userId;

  private final String deviceId;

  private final State state;

  public EkoPushConfig(String userId, String deviceId, State state) {
    this.userId = userId;
    this.deviceId = deviceId;
    this.state = state;
  }

  public String getUserId() {
    return userId;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public State getState() {
    return state;
  }
}
