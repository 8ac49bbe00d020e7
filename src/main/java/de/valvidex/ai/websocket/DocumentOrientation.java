/*
 * Two constants, UP and DOWN, with no fields or methods.
 */
package de.valvidex.ai.websocket;

public enum DocumentOrientation {
    UP,
    DOWN
}
