/*
 * Holds the editor's web view URL, loading flag and base URL.
 */
package social.avatarEditor

import com.selrinix.mvi.MviEffect

data class State(
	val webViewUrl: String = "",
	val isLoading: Boolean = true,
	val baseUrl: String = ""
) : MviEffect
