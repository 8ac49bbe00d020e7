/*
 * Draws the screen's Material 3 top app bar, with the title for titleResId in the title slot and a
 * back icon wired to onBackPress in the navigation slot.
 */
package com.selrinix.updatemanager.views

import androidx.annotation.StringRes
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import com.raltefen.kds.KdsTheme

/**
 * TopAppBar is marked experimental in Material 3, so this opt-in is needed to call it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(
    @StringRes titleResId: Int,
    onBackPress: () -> Unit
) {
    TopAppBar(
        title = { UpdateTitle(titleResId) },
        navigationIcon = { BackIcon(onBackPress) },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = KdsTheme.colorScheme.background.toolbar.primary,
            navigationIconContentColor = KdsTheme.colorScheme.icon.toolbar.primary
        )
    )
}
