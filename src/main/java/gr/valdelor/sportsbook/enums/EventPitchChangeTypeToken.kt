package gr.valdelor.sportsbook.enums

import com.google.gson.reflect.TypeToken

import gr.valdelor.sportsbook.models.danae.payloads.EventPitchChange

/**
 * Type token for [EventPitchChange] object used by [DanaeMessageType]
 *
 * Implementation allows access to Gson TypeToken to detect the type of class the JSON object should parse to
 */
class EventPitchChangeTypeToken : TypeToken<EventPitchChange>()
