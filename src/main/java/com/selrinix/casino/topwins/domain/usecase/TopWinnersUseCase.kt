/*
 * Holds the top-winners repository; both the class and its constructor are module-internal.
 */
package com.selrinix.casino.topwins.domain.usecase

import com.selrinix.casino.topwins.domain.repository.TopWinnersRepository

internal class TopWinnersUseCase internal constructor(
    val casinoTopWinnersRepository: TopWinnersRepository
)
