package renlaFen.presentation

/**
 * Callback type of SportsbookApi (submitCasinoParameters(handler)). No file of the tree declared
 * it; no caller passes one or reads a member, so it declares none.
 */
interface RenlaFenHandler
