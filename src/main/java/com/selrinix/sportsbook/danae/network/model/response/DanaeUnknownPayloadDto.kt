package com.selrinix.sportsbook.danae.network.model.response

/**
 * Sentinel used when a DanaePayloadDto cannot be interpreted.
 */
object DanaeUnknownPayloadDto : DanaePayloadDto
