package casino.viewModels

/**
 * The casino game model under the package its older callers import: the same model as
 * com.selrinix.casino.model.CasinoGameViewModel.
 */
typealias CasinoGameViewModel = com.selrinix.casino.model.CasinoGameViewModel
