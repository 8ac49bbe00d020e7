/*
 * Empty final class with no members, state or behavior.
 */
package com.lanmetix.logging;

public final class LogLevelHolder {
}
