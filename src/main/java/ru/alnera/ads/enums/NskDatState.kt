package ru.alnera.ads.enums

/** What the nsk ad SDK has told the ads module of the player. */
enum class NskDatState {
    PLAYER_READY,
}
