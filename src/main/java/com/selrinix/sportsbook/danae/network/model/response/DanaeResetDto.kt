/*
 * Field-less singleton DanaePayloadDto whose type alone carries its meaning.
 */
package com.selrinix.sportsbook.danae.network.model.response

object DanaeResetDto: DanaePayloadDto
