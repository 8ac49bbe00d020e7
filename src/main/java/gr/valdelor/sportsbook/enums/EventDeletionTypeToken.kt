package gr.valdelor.sportsbook.enums

import com.google.gson.reflect.TypeToken

import gr.valdelor.sportsbook.models.danae.payloads.EventDeletion

/**
 * Type token for [EventDeletion] object used by [DanaeMessageType]
 *
 * Implementation allows access to Gson TypeToken to detect the type of class the JSON object should parse to
 */
class EventDeletionTypeToken : TypeToken<EventDeletion>()
