package com.selrinix.network.utils;

/**
 * Marker interface.
 */
public interface NetworkTag {
}
