package com.selrinix.sentinel.domain

import com.selrinix.sentinel.domain.models.FraudCheckResult
import com.selrinix.sentinel.domain.models.FraudCheckTrigger

/**
 * Orchestrates the fraud check pipeline.
 */
interface SentinelFraudDetector {

    /**
     * Initializes the fraud detector pipeline.
     */
    suspend fun initialize()

    /**
     * Executes the complete fraud check pipeline.
     *
     * @param correlationId Correlation identifier of the check.
     * @param trigger What triggered the fraud check.
     * @param skipTokenCheck Whether to skip the initial token availability check.
     * @return The fraud check result, or null if the pipeline failed.
     */
    suspend fun fraudCheck(
        correlationId: String,
        trigger: FraudCheckTrigger,
        skipTokenCheck: Boolean
    ): FraudCheckResult?
}
