/*
 * Wraps the URL that a message button's action targets.
 */
package com.selrinix.notificationcenter.core.domain.model

data class MessageAction(val url: String)
