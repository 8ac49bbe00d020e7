/*
 * Holds one CasinoLiveFeedActivation in a read-only property and adds no behavior.
 */
package com.selrinix.casino.livefeed.domain.usecase

import com.selrinix.casino.livefeed.domain.CasinoLiveFeedActivation

class ActivationHolder(val activation: CasinoLiveFeedActivation)
