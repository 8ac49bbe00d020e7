/*
 * Deletion payload with no fields: receiving this singleton type is the whole message.
 */
package com.selrinix.sportsbook.danae.network.model.response

object DanaeEventDeletionDto : DanaePayloadDto
