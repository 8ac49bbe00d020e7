/*
 * Holds a CustomerMessagesRepository passed in at construction and defines no operations on it
 * yet.
 */
package com.selrinix.notificationcenter.features.customerMessages.domain.usecases

import com.selrinix.notificationcenter.features.customerMessages.domain.repository.CustomerMessagesRepository

class CustomerMessagesUseCase(
    private val repository: CustomerMessagesRepository
) {

}
