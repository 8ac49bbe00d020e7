/*
 * Holds either the upcoming page component state or an IOException.
 */
package gr.valdelor.sportsbook.state

import java.io.IOException

sealed class UpcomingResult {
    data class Success(val data: UpcomingComponentsUIState) : UpcomingResult()
    data class Error(val exception: IOException) : UpcomingResult()
}
