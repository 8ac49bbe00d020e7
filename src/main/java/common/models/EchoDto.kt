/*
 * Holds an enabled flag, url and token read from one-letter JSON keys; toString passes the token
 * through maskNullable instead of printing it directly.
 */
package common.models

import com.google.gson.annotations.SerializedName

import common.helpers.extensions.MaskingKt.maskNullable

data class EchoDto(
   @SerializedName("a")
   private val enabled: Boolean? = null,
   @SerializedName("u")
   val url: String? = null,
   @SerializedName("t")
   val token: String? = null,
) {
   /**
    * A missing flag counts as disabled.
    */
   val isEnabled: Boolean
      get() = enabled ?: false

   override fun toString(): String {
      return "EchoDto(" +
                 "isEnabled=$isEnabled, " +
                 "url=$url, " +
                 "token=${maskNullable(token)}" +
              ")"
   }
}
