package com.selrinix.updatemanager.use_case

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.selrinix.updatemanager.helpers.AndroidVersion
import com.selrinix.updatemanager.helpers.DataStoreHelper
import com.selrinix.updatemanager.helpers.DataStoreHelperSaveUpdateInfo
import com.selrinix.updatemanager.helpers.PackageManagerHelper
import com.selrinix.updatemanager.helpers.dataStore
import com.selrinix.updatemanager.repositories.UpdaterRepository
import java.lang.ref.WeakReference
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SkipUpdateTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val gson = Gson()
    private val repository = UpdaterRepository(DataStoreHelper(context, gson))
    private val canSkip = CanSkip(PackageManagerHelper(WeakReference(context), AndroidVersion()), repository)
    private val skipVersion = SkipVersion(repository)

    private suspend fun offerUpdate(mandatoryVersionCode: Int, maxSkips: Int) {
        val info = UpdaterRepository.UpdateInfo(
            versionCode = 60, versionName = "6.0", appName = "app", updateMessageDefault = "", updateMessage = "",
            downloadDescription = "", mandatoryVersionCode = mandatoryVersionCode, updateUrl = "",
            maxSkips = maxSkips, minSdk = 24,
        )
        context.dataStore.edit(DataStoreHelperSaveUpdateInfo("updateInfoKey", gson.toJson(info)))
    }

    @Test
    fun anOptionalUpdateCanBeSkippedUpToItsLimitAndAMandatoryOneNever() = runBlocking {
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).longVersionCode = 50

        offerUpdate(mandatoryVersionCode = 40, maxSkips = 2)
        assertTrue(canSkip.invoke())
        skipVersion()
        assertTrue(canSkip.invoke())
        skipVersion()
        assertFalse(canSkip.invoke())

        offerUpdate(mandatoryVersionCode = 55, maxSkips = 5)
        assertFalse(canSkip.invoke())
    }
}
