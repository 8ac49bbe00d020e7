/*
 * Names five button states: default, hovered, active, disabled and loading.
 */
package com.raltefen.kds.components.buttonComponent

internal enum class KdsButtonState { Default, Hovered, Active, Disabled, Loading }
