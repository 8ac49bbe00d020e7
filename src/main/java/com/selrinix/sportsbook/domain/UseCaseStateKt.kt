/*
 * Wraps a use-case state flow so that collectors first receive Loading, and any upstream exception
 * is logged and turned into an Error state instead of failing the collector. cancellable() adds
 * cancellation checks on each emission, and flowOn moves upstream work only when a context other
 * than the empty default is passed.
 */
package com.selrinix.sportsbook.domain

import com.selrinix.logging.Logger as ExceptionLogger
import com.selrinix.logging.targets.LoggerType
import com.selrinix.sportsbook.model.StatusValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

fun <T> Flow<UseCaseState<T>>.onStartCatch(
  coroutineContext: CoroutineContext = EmptyCoroutineContext,
  loggerType: LoggerType,
): Flow<UseCaseState<T>> = onStart { emit(UseCaseState.Loading) }
  .catch { error ->
    ExceptionLogger.logException(error, loggerType)
    // A null error.message is passed to PlainStatus as is; after this Error the flow completes,
    // because catch ends the upstream.
    emit(UseCaseState.Error(StatusValue.PlainStatus(error.message)))
  }
  .cancellable()
  .let {
    // flowOn applies to everything above it, so onStart, catch and the source all run in the given
    // context.
    if (coroutineContext != EmptyCoroutineContext) it.flowOn(coroutineContext) else it
  }
