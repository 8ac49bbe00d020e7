package com.selrinix.remoteconfig.client.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Wrapper around [FirebaseRemoteConfig].
 */
internal class FirebaseRemoteConfigClient(
    val remoteConfig: FirebaseRemoteConfig
)
