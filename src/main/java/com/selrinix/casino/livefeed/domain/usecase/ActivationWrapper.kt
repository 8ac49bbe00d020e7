/*
 * Carries a single CasinoLiveFeedActivation as a read-only property and nothing else.
 */
package com.selrinix.casino.livefeed.domain.usecase

import com.selrinix.casino.livefeed.domain.CasinoLiveFeedActivation

class ActivationWrapper(val activation: CasinoLiveFeedActivation)
