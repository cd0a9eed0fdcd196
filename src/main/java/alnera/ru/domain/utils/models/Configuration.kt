package alnera.ru.domain.utils.models

/** The screen configuration: splitPlayer when the player shares the screen with the lists (tablets). */
data class Configuration(val splitPlayer: Boolean)
