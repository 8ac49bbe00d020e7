package com.selrinix.network.utils

/**
 * HTTP status codes the network layer and the server error rules compare responses against.
 * VpnDetected and TerritoriesUpdateRequired are the backend's own codes outside the HTTP registry.
 */
enum class StatusCode(val code: Int) {
    OK(200),
    NoContent(204),
    ResetContent(205),
    NotModified(304),
    Unauthorized(401),
    Forbidden(403),
    NotFound(404),
    UnProcessableEntity(422),
    UpgradeRequired(426),
    UnavailableForLegalReasons(451),
    VpnDetected(470),
    TerritoriesUpdateRequired(471),
    InternalServerError(500),
    ServiceUnavailable(503),
}
