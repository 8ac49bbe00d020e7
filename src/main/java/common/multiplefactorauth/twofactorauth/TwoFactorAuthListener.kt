package common.multiplefactorauth.twofactorauth

/**
 * Callback type of SportsbookApi (applyPushNotificationOptions(listener),
 * bindTwoFactorAuth(listener)). No file of the tree declared it; no caller passes one or reads a
 * member, so it declares none.
 */
interface TwoFactorAuthListener
