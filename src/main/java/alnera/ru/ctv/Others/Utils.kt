package alnera.ru.ctv.Others

import android.util.Patterns

object Utils {
    /** Whether [mail] is an e-mail address */
    @JvmStatic
    fun isCorrectMail(mail: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(mail).matches()
}
