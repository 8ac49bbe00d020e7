/*
 * The hosts the resolver can pick, with UNAVAILABLE meaning none applies.
 */
package com.selrinix.virtuals.model

enum class VirtualsHost { SPORTSBOOK, CASINO, UNAVAILABLE }
