package gr.valdelor.sportsbook.enums

import com.google.gson.reflect.TypeToken

import gr.valdelor.sportsbook.models.danae.payloads.SelectionColumnIndexChange

/**
 * Type token for [SelectionColumnIndexChange] object used by [DanaeMessageType]
 *
 * Implementation allows access to Gson TypeToken to detect the type of class the JSON object should parse to
 */
internal class SelectionColumnIndexChangeTypeToken : TypeToken<SelectionColumnIndexChange>()
