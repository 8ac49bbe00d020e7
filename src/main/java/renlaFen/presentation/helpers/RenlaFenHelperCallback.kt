package renlaFen.presentation.helpers

/**
 * Callback type of SportsbookApi (bindInsights(callback)). No file of the tree declared it; no
 * caller passes one or reads a member, so it declares none.
 */
interface RenlaFenHelperCallback
