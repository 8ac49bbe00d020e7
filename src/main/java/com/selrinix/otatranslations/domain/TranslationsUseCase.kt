/*
 * Holds the repository that the translations manager reaches through it.
 */
package com.selrinix.otatranslations.domain

class TranslationsUseCase(
    val translationsRepository: TranslationsRepository
)
