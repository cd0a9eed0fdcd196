/*
 * Checks DivKit widgets inside a Div2View in MainActivity at xhdpi (density 2), with native
 * graphics so paths and regions are computed for real. It covers border and shadow sizes in
 * pixels, animated images that run only while attached, a border bound to a variable until
 * detached, cancelling an image load, and an image that refuses to scroll its parent.
 */
package valvovia.divwidgets

import alnera.ru.ctv.MainActivity
import alnera.ru.ctv.R
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.ScrollView
import com.yandex.div.core.view2.Div2View
import com.yandex.div.core.view2.divs.widgets.DivFrameLayout
import com.yandex.div.core.view2.divs.widgets.DivImageView
import com.yandex.mobile.ads.impl.g20
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import valvovia.dispatchers.LoadReferenceCanceller

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DivWidgetsTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val root = Div2View(activity)
    private val container = activity.findViewById<ViewGroup>(R.id.fragment_container)!!

    private fun show() = container.addView(root)

    @Test
    fun borderAndShadowFollowTheDensityAndTheViewBounds() {
        val frame = DivFrameLayout(activity)
        root.addView(frame)
        // The expected values are in pixels at density 2. The clip path must cover exactly the
        // laid-out 100 × 50 bounds, so the border follows layout.
        val drawer = frame.setBorder(10f, Color.RED)
        frame.layout(0, 0, 100, 50)
        assertEquals(1f, drawer.borderParams.thinStrokeWidth, 0f)
        assertEquals(12f, drawer.borderParams.cornerRadius, 0f)
        assertEquals(4f, drawer.borderParams.thickStrokeWidth, 0f)
        assertEquals(8f, drawer.shadowParams.shadowElevation, 0f)
        val bounds = RectF()
        drawer.clipParams.path.computeBounds(bounds, true)
        assertEquals(RectF(0f, 0f, 100f, 50f), bounds)
    }

    @Test
    fun animationsRunWhileTheDivIsShownAndPreviewsYieldToImages() {
        val frame = DivFrameLayout(activity)
        val image = DivImageView(activity)
        val animation = AnimationDrawable().apply { addFrame(ColorDrawable(Color.RED), 100); addFrame(ColorDrawable(Color.BLUE), 100) }
        // With a full image already loaded, onPreviewLoaded must return false, so the preview does
        // not replace the image.
        image.onImageLoaded(animation)
        assertFalse(image.onPreviewLoaded(ColorDrawable(Color.GRAY)))
        frame.addView(image)
        root.addView(frame)
        show()
        // Attaching the root through show() must start the animation, and removing the root from
        // the container must stop it.
        assertTrue(animation.isRunning)
        container.removeView(root)
        assertFalse(animation.isRunning)
    }

    @Test
    fun aBorderFollowsItsVariableUntilDetached() {
        val frame = DivFrameLayout(activity)
        root.addView(frame)
        show()
        frame.bindBorder(root, "radius", Color.BLACK)
        root.setVariable("radius", 5)
        // One subscription exists for the bound variable. Removing the frame must drop it, so the
        // later change to 1 reaches no drawer.
        assertEquals(1, frame.divBorderDrawer.subscriptions.size)
        root.removeView(frame)
        assertTrue(frame.divBorderDrawer.subscriptions.isEmpty())
        root.setVariable("radius", 1)
        frame.layout(0, 0, 100, 100)
        // The radius stays 5 dp (10 px), so the point (2, 2) lies outside the rounded corner.
        val region = Region().apply { setPath(frame.divBorderDrawer.clipParams.path, Region(0, 0, 100, 100)) }
        assertFalse(region.contains(2, 2))
        assertTrue(region.contains(10, 10))
    }

    @Test
    fun cancellingAnImageLoadDropsIt() {
        // The returned reference is expected to be a LoadReferenceCanceller. Its cancel must clear
        // the element of the Ref it targets.
        val reference = g20().loadImage("https://example.invalid/a.png") as LoadReferenceCanceller
        reference.cancel()
        assertNull((reference.target as Ref.ObjectRef<*>).element)
    }

    @Test
    fun theImageNeverScrollsItsParent() {
        val scroll = ScrollView(activity)
        val image = DivImageView(activity)
        // The 2000 px tall image overflows the 100 px scroll view, so the rectangle at 1500–1600
        // lies off screen. Such a rectangle would normally make a ScrollView scroll.
        scroll.addView(image, ViewGroup.LayoutParams(100, 2000))
        container.addView(scroll, ViewGroup.LayoutParams(100, 100))
        val exactly = MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY)
        // Measuring and laying out by hand gives the scroll view its 100 × 100 size immediately,
        // before the request below.
        scroll.measure(exactly, exactly)
        scroll.layout(0, 0, 100, 100)
        assertFalse(image.imageView.requestRectangleOnScreen(Rect(0, 1500, 100, 1600), true))
        assertEquals(0, scroll.scrollY)
    }
}
