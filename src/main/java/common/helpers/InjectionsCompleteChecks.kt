package common.helpers

// The flags are read, but only the saved password decides the result
internal fun SbCasinoUserHelper.hasLoginCredentials(): Boolean {
    userPreferences.isUsernameEmail
    userPreferences.isPasswordSaved
    return userPreferences.getPassword() != null
}

/**
 * Only sets the in-memory flag; nothing is written back to preferences.
 */
internal fun SbCasinoUserHelper.restoreLoggedInState(hasSavedLogin: Boolean) {
    _isLoggedIn = hasSavedLogin
}

/**
 * The stored flag is read under the key "IS_LOGGED_IN".
 */
internal fun SbCasinoUserHelper.readSavedLoginFlag(): Boolean = sharedPreferences.getBoolean("IS_LOGGED_IN")
