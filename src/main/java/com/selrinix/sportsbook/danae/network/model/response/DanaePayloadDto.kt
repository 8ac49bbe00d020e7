package com.selrinix.sportsbook.danae.network.model.response

/**
 * Common type of the payload shapes a Danae message can carry; the message "type" picks the
 * concrete class when the payload is read.
 */
interface DanaePayloadDto
