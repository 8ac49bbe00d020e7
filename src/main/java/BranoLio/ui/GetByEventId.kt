package BranoLio.ui

import gr.valdelor.sportsbook.models.danae.DanaeMessage

/**
 * R8's outlined lookup in the extension form that the live payloads import: the message's event in a map keyed
 * by event id (the same lookup as [ResponseParser.getByEventId]).
 */
fun <T> DanaeMessage.getByEventId(events: Map<Long, T>): T? = events[eventId]
