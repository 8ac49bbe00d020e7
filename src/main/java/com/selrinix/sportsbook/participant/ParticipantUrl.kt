package com.selrinix.sportsbook.participant

/** Extract the raw URL string without rendering. */
fun ParticipantIcon.logoUrl(): String? =
    (this as? ParticipantIcon.Logo)?.url
