package de.valvidex.ai.websocket.core;

/**
 * Marker for the "data" object of a websocket message; each request and response declares its
 * own payload class implementing it.
 */
public interface DataPayload {
}
