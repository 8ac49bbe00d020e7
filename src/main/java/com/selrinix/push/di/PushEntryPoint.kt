/*
 * Exposes the singleton push tracker and error listener through Hilt to code that cannot use
 * constructor or field injection.
 */
package com.selrinix.push.di

import com.selrinix.push.api.PushErrorListener
import com.selrinix.push.api.PushNotificationConfig
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface PushEntryPoint {
    fun getPushTracker(): PushNotificationConfig
    fun getErrorReporter(): PushErrorListener
}
