package com.selrinix.updatemanager.use_case

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.selrinix.updatemanager.helpers.AndroidVersion
import com.selrinix.updatemanager.helpers.ChannelProvider
import com.selrinix.updatemanager.helpers.DataStoreHelper
import com.selrinix.updatemanager.helpers.DataStoreHelperSaveUpdateInfo
import com.selrinix.updatemanager.helpers.DistributionChannel
import com.selrinix.updatemanager.helpers.PackageManagerHelper
import com.selrinix.updatemanager.helpers.dataStore
import com.selrinix.updatemanager.repositories.UpdaterRepository
import com.selrinix.updatemanager.use_case.CheckIfUserHasToUseStoreVariant.StoreVariant
import java.lang.ref.WeakReference
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CheckIfUserHasToUseStoreVariantTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val gson = Gson()
    private val repository = UpdaterRepository(DataStoreHelper(context, gson))
    private val packageManagerHelper = PackageManagerHelper(WeakReference(context), AndroidVersion())

    private fun check(channel: DistributionChannel) = runBlocking {
        CheckIfUserHasToUseStoreVariant(repository, packageManagerHelper, object : ChannelProvider {
            override fun getChannel() = channel
        }).invoke()
    }

    private fun installedBy(installer: String?) =
        shadowOf(context.packageManager).setInstallSourceInfo(context.packageName, installer, installer)

    private fun storeConfig(json: String?) = runBlocking {
        context.dataStore.edit { it.clear() }
        if (json != null) context.dataStore.edit(DataStoreHelperSaveUpdateInfo("RemotePackageConfigKey", json))
    }

    @Test
    fun anApkInstallMovesToTheStorePackageThatTheRemoteConfigNames() {
        installedBy(null)
        storeConfig(gson.toJson(UpdaterRepository.RemotePackageConfig("com.example.store")))
        assertEquals(StoreVariant.GOOGLE, check(DistributionChannel.CDN))
    }

    @Test
    fun thePalmStoreChannelAndAPlayStoreInstallStayOnTheCurrentVariant() {
        storeConfig(gson.toJson(UpdaterRepository.RemotePackageConfig("com.example.store")))
        installedBy(null)
        assertEquals(StoreVariant.CURRENT, check(DistributionChannel.PALMSTORE))
        installedBy("com.android.vending")
        assertEquals(StoreVariant.CURRENT, check(DistributionChannel.PLAYSTORE))
    }

    @Test
    fun noConfigAnEmptyStorePackageOrTheRunningPackageStayOnTheCurrentVariant() {
        installedBy("com.example.other.installer")
        storeConfig(null)
        assertEquals(StoreVariant.CURRENT, check(DistributionChannel.CDN))
        storeConfig(gson.toJson(UpdaterRepository.RemotePackageConfig("")))
        assertEquals(StoreVariant.CURRENT, check(DistributionChannel.CDN))
        storeConfig(gson.toJson(UpdaterRepository.RemotePackageConfig(context.packageName)))
        assertEquals(StoreVariant.CURRENT, check(DistributionChannel.CDN))
    }
}
