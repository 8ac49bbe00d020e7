/*
 * Applies one SDK consent toggle: it sends the status to the SDK, records the id, refreshes SDK
 * states, then updates allow-all.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

internal class ConsentToggleHandler(private val fragment: ConsentFragment) : Function2<String, Boolean, Unit> {
    override fun invoke(id: String, isConsentGranted: Boolean) {
        val viewModel = fragment.viewModelLazy.value
        val updatedIds = viewModel.updatedSdkIds
        viewModel.otPublishersSdk?.updateSDKConsentStatus(id, isConsentGranted)
        updatedIds.add(id)
        // Remember the updated SDK ids under the category the SDK belongs to
        val categoryId = viewModel.sdkCategoryHelper.categoryIdOf(id)
        if (categoryId != null) {
            viewModel.updatedSdksByCategory[categoryId] = updatedIds
        }
        viewModel.refreshSdkStates()
        // A grant may leave every SDK granted, so allow-all is recomputed; a denial rules that
        // out, so false is passed without recomputing.
        if (isConsentGranted) {
            viewModel.updateAllowAllState()
        } else {
            viewModel.allowAllState.l(false)
        }
    }
}
