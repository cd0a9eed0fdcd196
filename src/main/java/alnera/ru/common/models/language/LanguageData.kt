package alnera.ru.common.models.language

/** A language the app can be shown in: its code and its name. */
data class LanguageData(val code: String, val name: String)
