/*
 * Fixed set of four service kinds; their ordinals follow declaration order.
 */
package de.valvidex.core.data.model;

public enum IDnowDataCenterService {
    IMAGE_SERVICE,
    PLANE_SERVICE,
    NETWORK_SERVICE,
    MESSAGE_SERVICE
}
