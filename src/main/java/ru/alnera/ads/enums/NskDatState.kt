package ru.alnera.ads.enums

/** Where the nsk ads SDK stands for a slot: the player is ready for its ads */
enum class NskDatState { PLAYER_READY }
