package com.selrinix.updatemanager.helpers;

/**
 * Holds no members.
 */
public final class UpdateUtils {
}
