/*
 * Models a use-case result as Loading, Success with data, or Error holding a StatusValue.
 */
package com.selrinix.sportsbook.domain

import com.selrinix.sportsbook.model.StatusValue

sealed class UseCaseState<out T> {
  /**
   * Typed with Nothing so that, through the covariant out T, this single object fits any
   * UseCaseState<T>.
   */
  data object Loading : UseCaseState<Nothing>()

  data class Success<T>(
    val data: T,
  ) : UseCaseState<T>()

  data class Error(
    val error: StatusValue,
  ) : UseCaseState<Nothing>()
}
