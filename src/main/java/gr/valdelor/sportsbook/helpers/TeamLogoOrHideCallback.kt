package gr.valdelor.sportsbook.helpers

// No-op callback for the team assets lookup of the logo URL.
internal fun teamLogoCallback() {}
