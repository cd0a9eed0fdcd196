package alnera.ru.ctv.Dialogs.Interfaces

/** Told when the user chooses to update the app in the update dialog. */
interface DialogUpdateInterface {
    fun onUpdateClick()
}
