/*
 * Defines the two press states that the pointer handler toggles between.
 */
package com.selrinix.modifier

enum class ButtonState { Pressed, Idle }
