package com.syvavia.ekosdk.internal.api.dto

/**
 * Common base of the socket payload DTOs (each subclass holds its own fields).
 */
open class EkoObjectDto
