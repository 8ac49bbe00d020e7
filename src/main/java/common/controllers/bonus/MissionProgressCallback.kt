/*
 * Turns a VolleyError from the mission progress request into an error result by passing it, with
 * the stored continuation, to resumeWithError.
 */
package common.controllers.bonus

import BranoLio.ui.models.resumeWithError
import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.SuccessCallback
import gr.valdelor.sportsbook.models.missions.dto.progress.SbMissionProgressDto
import kotlinx.coroutines.CancellableContinuation

class MissionProgressCallback(missionProgress: CancellableContinuation<in ResultState<SbMissionProgressDto>>) :
  SuccessCallback<VolleyError>() {
  val continuation: CancellableContinuation<ResultState<SbMissionProgressDto>>

  /**
   * The constructor accepts a contravariant continuation, so it is cast once to the exact
   * ResultState type that resumeWithError is called with.
   */
  init {
    @Suppress("UNCHECKED_CAST")
    continuation = missionProgress as CancellableContinuation<ResultState<SbMissionProgressDto>>
  }

  override fun onResult(error: VolleyError) {
    resumeWithError(
      error,
      continuation
    )
  }
}
