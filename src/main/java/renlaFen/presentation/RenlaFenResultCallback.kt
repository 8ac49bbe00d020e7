package renlaFen.presentation

/**
 * Callback type of SportsbookApi (requestTwoFactorAuth(resultCallback)). No file of the tree
 * declared it; no caller passes one or reads a member, so it declares none.
 */
interface RenlaFenResultCallback
