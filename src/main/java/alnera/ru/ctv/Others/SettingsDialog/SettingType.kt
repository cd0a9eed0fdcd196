package alnera.ru.ctv.Others.SettingsDialog

/** The kind of setting that a settings choice is for. */
enum class SettingType { LANGUAGE }
