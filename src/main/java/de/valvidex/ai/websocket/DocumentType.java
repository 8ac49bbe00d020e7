/*
 * Seven document kind constants, including paper variants, with no behaviour.
 */
package de.valvidex.ai.websocket;

public enum DocumentType {
    PASSPORT,
    IDCARD,
    DRIVERS_LICENSE,
    DRIVERS_LICENSE_PAPER,
    RESIDENCE_PERMIT,
    RESIDENCE_PERMIT_PAPER,
    IDCARD_PAPER
}
