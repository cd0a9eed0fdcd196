/*
 * Checks small adapters around Android and library calls under Robolectric. They cover identity
 * sharing in ActivityOptions, an accessibility delegate and the WorkManager job service component.
 * They also cover event parameters built from a throwable and a key generation spec. Each test
 * builds its object and reads one result back, with no shared state.
 */
package valvovia

import android.app.ActivityOptions
import android.security.keystore.KeyGenParameterSpec
import android.view.View
import androidx.core.view.ViewCompat
import org.robolectric.RuntimeEnvironment
import androidx.work.impl.background.systemjob.SystemJobService
import com.welsavel.ignite.authenticator.events.c_2
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import valvovia.apicompat.AdsRequestFactory
import valvovia.tasks.CollectionAccessibilityDelegate
import valvovia.work.SystemJobComponent

@RunWith(RobolectricTestRunner::class)
class LibraryGlueAndroidTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun adsRequestFactoryTurnsOffIdentitySharing() {
        val options = ActivityOptions.makeBasic()
        AdsRequestFactory.disableShareIdentity(options)
        // isShareIdentityEnabled belongs to ActivityOptions from API level 34.
        assertFalse(options.isShareIdentityEnabled)
    }

    @Test
    fun collectionDelegateClearsTheContentDescription() {
        val view = View(context).apply { contentDescription = "channels" }
        // The delegate is built with 0 and installed through ViewCompat; the node info then has no
        // content description, though the view set "channels".
        ViewCompat.setAccessibilityDelegate(view, CollectionAccessibilityDelegate(0))
        assertNull(view.createAccessibilityNodeInfo().contentDescription)
    }

    @Test
    fun systemJobComponentNamesTheJobService() {
        val component = SystemJobComponent(context).componentName
        // Compares the package and class name as one pair.
        assertEquals(context.packageName to SystemJobService::class.java.name, component.packageName to component.className)
    }

    @Test
    fun throwableBecomesEventParameters() {
        // The expected list alternates names and values: the exception's simple name, its message,
        // "stack_trace" with a text holding the message, then "error_code" with 7.
        val params = com.welsavel.ignite.authenticator.utils.events.a_2.a(IllegalStateException("no key"), c_2(7))
        assertEquals(listOf("exception_name", "IllegalStateException", "description", "no key"), params.take(4))
        assertEquals("stack_trace", params[4])
        assertTrue((params[5] as String).contains("no key"))
        assertEquals(listOf("error_code", 7), params.drop(6))
    }

    @Test
    fun keyGeneratorSpecIsForGcmWithoutPadding() {
        val spec = com.welsavel.ignite.encryption.generator.a_2().a() as KeyGenParameterSpec
        // The spec must name GCM as its only block mode, no padding and a 256-bit key.
        assertArrayEquals(arrayOf("GCM"), spec.blockModes)
        assertArrayEquals(arrayOf("NoPadding"), spec.encryptionPaddings)
        assertEquals(256, spec.keySize)
    }
}
