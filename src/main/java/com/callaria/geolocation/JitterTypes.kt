/*
 * Declares an enum of three jitter types, with SAME at ordinal zero.
 */
package com.callaria.geolocation

enum class JitterTypes {
    SAME,
    VARIES,
    IRREGULAR
}
