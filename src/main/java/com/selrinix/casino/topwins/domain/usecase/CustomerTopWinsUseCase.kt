/*
 * Holds the customer top-wins repository as a public property for domain-layer use.
 */
package com.selrinix.casino.topwins.domain.usecase

import com.selrinix.casino.topwins.api.customertopwins.repository.CustomerTopWinsRepository

class CustomerTopWinsUseCase internal constructor(
    val casinoCustomerTopWinsRepository: CustomerTopWinsRepository
)
