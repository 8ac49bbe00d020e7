/*
 * Gson-mapped single integer under the key responseToRequest. Unlike the other DTOs here, it is
 * non-null and has no default.
 */
package social.followrequests.data.models

import com.google.gson.annotations.SerializedName

data class RequestResponseDto(
	@SerializedName("responseToRequest")
	val responseToRequest: Int
) {
	override fun toString(): String {
		return "RequestResponseDto(responseToRequest=$responseToRequest)"
	}
}
