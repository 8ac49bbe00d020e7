package common.controllers.bonus

/**
 * Callback type of SportsbookApi (requestBonusStatus(callback)). No file of the tree declared it;
 * no caller passes one or reads a member, so it declares none.
 */
interface BonusStatusCallback
