/*
 * Gson-mapped request body that sends a question with an optional thread id and a context object.
 */
package gr.valdelor.sportsbook.betcopilot.data.model

import com.google.gson.annotations.SerializedName

data class ChatRequest(
    @SerializedName("threadId") val threadId: String?,
    @SerializedName("question") val question: String,
    @SerializedName("context") val contextData: ContextData
)
