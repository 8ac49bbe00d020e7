/*
 * Loads the game RTP screen model from the repository, switching to the IO dispatcher so the
 * suspending caller's own context is not blocked by the load.
 */
package common.viewmodels.gamertp.domain

import com.selrinix.utils.Result2
import com.selrinix.utils.concurrency.DispatcherProvider
import common.models.gamertp.GameRtpScreenUiModel
import common.viewmodels.gamertp.data.GameRTPRepositoryImpl
import kotlinx.coroutines.withContext

class GetGameRTPUseCase(
  private val repository: GameRTPRepositoryImpl,
  private val dispatcherProvider: DispatcherProvider
) {
  suspend fun fetch(): Result2<GameRtpScreenUiModel> = withContext(dispatcherProvider.ioDispatcher) {
    repository.getGameRTP()
  }
}
