package com.syvavia.ekosdk;

/**
 * Whether the current user is reading a channel (started reading and not yet stopped); kept per
 * channel in the local channel_extra table.
 */
public enum EkoChannelReadStatus {
    READING,
    NOT_READING
}
