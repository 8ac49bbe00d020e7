package com.syvavia.ekosdk.internal.data.model;

/**
 * Base of the stored tag rows (one row per tagged object and tag name).
 */
public abstract class EkoTagObject {
}
