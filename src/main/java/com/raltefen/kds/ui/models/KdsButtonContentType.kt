/*
 * Flat mirror of the ButtonContent cases, derived by KdsButtonUiModel.contentType.
 */
package com.raltefen.kds.ui.models

enum class KdsButtonContentType { Text, IconOnly, IconOnlyRound }
