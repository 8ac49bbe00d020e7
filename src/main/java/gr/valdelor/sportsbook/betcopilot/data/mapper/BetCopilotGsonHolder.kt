/*
 * Holds a single Gson instance, exposed through its gson property.
 */
package gr.valdelor.sportsbook.betcopilot.data.mapper

import com.google.gson.Gson

class BetCopilotGsonHolder(
    val gson: Gson
)
