@file:JvmName("ComposeColors")

package com.raltefen.kds.utils

import androidx.compose.ui.graphics.Color

/*
 * Color's equality and toString for the Java classes here: Kotlin gives the members of a value class
 * mangled JVM names (equals-impl0, toString-impl) that Java source can't name.
 */

fun colorEquals(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

fun colorToString(value: Long): String = Color(value.toULong()).toString()

/** The boxed Color of a packed value, for Java fields that Kotlin callers read as Color. */
fun boxedColor(value: Long): Any = Color(value.toULong())
