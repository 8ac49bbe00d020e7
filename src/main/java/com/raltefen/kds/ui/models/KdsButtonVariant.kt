/*
 * Three variants; both transparent styles map to Transparent.
 */
package com.raltefen.kds.ui.models

enum class KdsButtonVariant { Filled, Outlined, Transparent }
