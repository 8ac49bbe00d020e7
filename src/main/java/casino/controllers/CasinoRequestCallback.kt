package casino.controllers

/**
 * Callback type of SportsbookApi (openCasinoGame(onError), openCasinoGame(onLaunch),
 * openCasinoGame(onLoaded), openCasinoGame(onRestricted)). No file of the tree declared it; no
 * caller passes one or reads a member, so it declares none.
 */
interface CasinoRequestCallback
