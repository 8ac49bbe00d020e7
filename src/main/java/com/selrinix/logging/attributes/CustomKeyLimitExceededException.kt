package com.selrinix.logging.attributes

/**
 * Reported when a custom key is not sent because the 64-key limit has been reached.
 */
class CustomKeyLimitExceededException(message: String) : Exception(message)
