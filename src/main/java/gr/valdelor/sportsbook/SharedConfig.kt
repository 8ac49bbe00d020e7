package gr.valdelor.sportsbook

/**
 * The process-wide configuration that [common.helpers.SharedConfigHolder] keeps (its `config`, null
 * until set). Written from its one caller, which only holds it: no file reads a member of it.
 */
class SharedConfig
