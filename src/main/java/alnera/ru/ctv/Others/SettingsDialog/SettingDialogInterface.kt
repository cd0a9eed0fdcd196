package alnera.ru.ctv.Others.SettingsDialog

/** Told which option of a setting the user chose. */
interface SettingDialogInterface {
    fun onSettingUpdated(type: SettingType, value: Int)
}
