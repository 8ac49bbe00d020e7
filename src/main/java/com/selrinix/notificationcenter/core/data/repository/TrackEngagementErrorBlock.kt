/*
 * Passes a failed engagement request's network tag straight to handleError.
 */
package com.selrinix.notificationcenter.core.data.repository

import com.selrinix.network.utils.NetworkTag

internal fun NotificationCenterRepositoryImpl.trackEngagementErrorBlock(tag: NetworkTag): Unit = handleError(tag)
