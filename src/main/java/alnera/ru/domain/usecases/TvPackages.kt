package alnera.ru.domain.usecases

/** The application ids of the TV builds */
internal val TV_PACKAGES = setOf("alnera.ru.ctv")
