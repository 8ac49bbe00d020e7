/*
 * Names the four edges of a component for fade effects.
 */
package com.selrinix.modifier

enum class FadeSide { LEFT, RIGHT, BOTTOM, TOP }
