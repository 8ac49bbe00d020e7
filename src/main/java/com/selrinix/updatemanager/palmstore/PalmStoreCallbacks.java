package com.selrinix.updatemanager.palmstore;

/**
 * Declares no methods.
 */
public interface PalmStoreCallbacks {
}
