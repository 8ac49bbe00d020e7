/*
 * Marker type for payloads carried by a start-state message; it declares no methods.
 */
package de.valvidex.core.data.dto.socket;

public interface IDnowDataPayload {
}
