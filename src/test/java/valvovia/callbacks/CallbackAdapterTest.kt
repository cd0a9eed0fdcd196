/*
 * Opens the settings screen in the main activity, picks the second language and checks that the
 * choice is stored and that its check mark moves. A direct adapter call with an index outside its
 * list must leave the stored language as it was.
 */
package valvovia.callbacks

import alnera.ru.common.models.language.LanguageData
import alnera.ru.ctv.Others.SettingsDialog.SettingType
import alnera.ru.ctv.R
import alnera.ru.ctv.WithMainActivity
import alnera.ru.ctv.ui.fragments.SettingsFragment
import android.widget.LinearLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A language chosen on the settings screen goes through the adapter, is stored and shown. */
@RunWith(RobolectricTestRunner::class)
class CallbackAdapterTest : WithMainActivity() {
    @Test
    fun storesAndMarksTheChosenLanguage() {
        click(R.id.sidebar_settings)
        val list = activity.requireViewById<LinearLayout>(R.id.settings_languages)
        // Reads the rows' labels afresh on each call, so it sees the list as redrawn after a
        // click.
        val texts = { (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() } }
        // The check mark follows the current language, which is Russian before any choice.
        assertEquals(listOf("Русский ✓", "English"), texts())

        // Clicking the second row stores its code.
        list.getChildAt(1).performClick()
        assertEquals("en", activity.domain.presetsRepository.getLanguage())
        assertEquals(listOf("Русский", "English ✓"), texts())

        // an option that the list does not hold changes nothing
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
        // Index 3 is beyond this one-entry list.
        CallbackAdapter(listOf(LanguageData("ru", "Русский")), LanguageData("en", "English"), 0, fragment)
            .onSettingUpdated(SettingType.LANGUAGE, 3)
        assertEquals("en", activity.domain.presetsRepository.getLanguage())
    }
}
