/*
 * Supplies Gson the List<DanaeMessage> type for parsing pushed arrays.
 */
package gr.valdelor.sportsbook.live.danae

import com.google.gson.reflect.TypeToken
import gr.valdelor.sportsbook.models.danae.DanaeMessage

class LiveEventDiffTypeToken: TypeToken<List<DanaeMessage>>()
