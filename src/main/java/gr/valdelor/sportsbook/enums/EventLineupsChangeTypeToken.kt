package gr.valdelor.sportsbook.enums

import com.google.gson.reflect.TypeToken

import gr.valdelor.sportsbook.models.danae.payloads.EventLineupsChange

/**
 * Type token for [EventLineupsChange] object used by [DanaeMessageType]
 *
 * Implementation allows access to Gson TypeToken to detect the type of class the JSON object should parse to
 */
class EventLineupsChangeTypeToken : TypeToken<EventLineupsChange>()
