package de.valvidex.core.data.dto.api;

import java.io.Serializable;

/**
 * Common supertype of the REST responses (start, client info), so one callback type can take any
 * of them.
 */
public class IDnowBaseResponse implements Serializable {
}
