/*
 * Writes each kind of config row through its DAO and reads it back. The checks cover lists, enums
 * and nullable fields surviving storage, and reactive and LiveData reads reporting the writes.
 * RxJava reads are subscribed with test(). The LiveData read is kept active with observeForever,
 * and the main looper is idled so its posted value lands before the assertion.
 */
package alnera.ru.data.local

import alnera.ru.ctv.App
import alnera.ru.domain.ProfileType
import alnera.ru.domain.models.config.AdsBeatGlobalData
import alnera.ru.domain.models.config.AdsTeletargetData
import alnera.ru.domain.models.config.DocsData
import alnera.ru.domain.models.config.PaymentData
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConfigTablesTest {
    private val db = (RuntimeEnvironment.getApplication() as App).database

    @Test
    fun configRowsRoundTripThroughConvertersEnumsAndLiveData() {
        val teletarget = AdsTeletargetData("42", listOf("Europe/Moscow", "Asia/Omsk"), "https://t/42")
        // The subscription starts before the insert, so it records the empty table first and the
        // inserted row second; this shows the Flowable emits again when the table changes.
        val seen = db.adsTeletargetDao().getAdsTeletargetData().test()
        db.adsTeletargetDao().insert(listOf(teletarget)).blockingAwait()
        seen.assertValues(emptyList(), listOf(teletarget))

        val beat = AdsBeatGlobalData(true, "link", "sound", false, ProfileType.KIDS)
        db.adsBeatGlobalDao().saveAdsBeatGlobal(beat).blockingAwait()
        db.adsBeatGlobalDao().getAdsBeatGlobal().test().assertValue(beat)

        // After two updates with ids 1 and 2, getDocs yields only the second row, with its null
        // terms field still null.
        db.docsDao().update(DocsData(1, "terms", null)).blockingAwait()
        db.docsDao().update(DocsData(2, null, "policy")).blockingAwait()
        db.docsDao().getDocs().test().assertValue(DocsData(2, null, "policy"))

        val payments = db.paymentDao().getPaymentData()
        payments.observeForever {}
        db.paymentDao().insert(PaymentData(1, "card", "https://pay")).blockingAwait()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(PaymentData(1, "card", "https://pay")), payments.value)
    }
}
