package renlaFen.presentation

/**
 * Callback type of SportsbookApi (loadRenlaFenList(action), updateCoordinates(action)). No file of
 * the tree declared it; no caller passes one or reads a member, so it declares none.
 */
interface RenlaFenAction
