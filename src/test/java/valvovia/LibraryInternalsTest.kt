/*
 * Tests adapters over library internals. They cover an exception-copying constructor cache, a
 * shared RxJava publisher and Kotlin reflection descriptors. They also cover JaCoCo probe
 * insertion for one method, Typesafe Config fallbacks and a timed wait on a value set by another
 * thread. Each test builds its own objects and checks one result.
 */
package valvovia

import com.typesafe.config.ConfigFactory
import io.reactivex.Flowable
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import org.jacoco.core.internal.flow.ClassProbesAdapter
import org.jacoco.core.internal.flow.ClassProbesVisitor
import org.jacoco.core.internal.flow.MethodProbesVisitor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.objectweb.asm.Label
import org.objectweb.asm.Opcodes
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription
import valvovia.annotations.AnnotationHandler
import valvovia.concurrent.ConstructorCache
import valvovia.descriptors.ContainingDeclarationGetter
import valvovia.descriptors.DeclaresDefaultValueReference
import valvovia.jacoco.ProbeJsrInlinerAdapter
import valvovia.typesafeconfig.ConfigFallbacks
import valvovia.reactive.CombinedPublisher
import valvovia.replay.PublisherFactoryResult
import valvovia.shared.DisplayUtils
import valvovia.shared.TimedTaskCallable

class LibraryInternalsTest {

    @Test
    fun constructorCacheCopiesAnExceptionWithItsCause() {
        val original = IllegalStateException("boom")
        // The cache gives a function for the exception class that makes a new instance of the same
        // type from the original.
        val copy = ConstructorCache.shared.get(IllegalStateException::class.java).invoke(original) as Throwable
        assertTrue(copy is IllegalStateException)
        assertEquals("boom", copy.message)
        // The copy keeps the message and holds the original as its cause.
        assertTrue(copy.cause === original)
    }

    @Test
    fun combinedPublisherMakesTheSharedSourceOnceForAllSubscribers() {
        val made = AtomicInteger()
        // Counts how often the source is made; each source emits 1 and 2, then completes.
        val factory = Callable { made.incrementAndGet(); PublisherFactoryResult(Flowable.just<Any?>(1, 2)) }
        val publisher = CombinedPublisher(AtomicReference<Any?>(), factory, 2)
        val seen = mutableListOf<Any?>()
        repeat(2) {
            publisher.subscribe(object : Subscriber<Any?> {
                // Requests everything, so each subscriber gets the whole sequence.
                override fun onSubscribe(s: Subscription) = s.request(Long.MAX_VALUE)
                override fun onNext(t: Any?) { seen += t }
                // Rethrows so that an error fails the test.
                override fun onError(t: Throwable) = throw t
                override fun onComplete() { seen += "done" }
            })
        }
        // Two subscribers share one made source, and each sees 1, 2 and completion in turn.
        assertEquals(1, made.get())
        assertEquals(listOf(1, 2, "done", 1, 2, "done"), seen)
    }

    class Sample { fun greet(name: String = "you") = name }

    @Test
    fun descriptorsGiveTheOwnerAndDefaultValues() {
        val greet = Sample::class.members.first { it.name == "greet" }
        // getDescriptor is read by reflection from the kotlin-reflect function object, giving the
        // internal FunctionDescriptor.
        val descriptor = greet.javaClass.getMethod("getDescriptor").invoke(greet)
            as kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
        assertEquals("Sample", ContainingDeclarationGetter(descriptor)!!.name.asString())
        // name has a default value, so the first parameter declares one.
        assertTrue(DeclaresDefaultValueReference(descriptor.valueParameters[0]))
    }

    @Test
    fun jsrInlinerReplaysTheMethodWithProbes() {
        val probes = mutableListOf<Int>()
        // Records the probe id given to each instruction that carries a probe.
        val classVisitor = object : ClassProbesVisitor() {
            override fun visitMethod(a: Int, n: String?, d: String?, s: String?, e: Array<String>?) =
                object : MethodProbesVisitor() {
                    override fun visitInsnWithProbe(opcode: Int, probeId: Int) { probes += probeId }
                }
            override fun visitTotalProbeCount(count: Int) {}
        }
        // The adapter wraps the visitor with frame tracking off and starts a public class Foo.
        val adapter = ClassProbesAdapter(classVisitor, false)
        adapter.visit(Opcodes.V1_5, Opcodes.ACC_PUBLIC, "Foo", null, "java/lang/Object", null)
        val inliner = ProbeJsrInlinerAdapter(adapter, 0, "run", "()V", null, null,
            classVisitor.visitMethod(0, "run", "()V", null, null) as MethodProbesVisitor)
        // Replays a method whose only instruction is RETURN; that return gets probe 0 and no other
        // probe appears.
        inliner.visitCode()
        val start = Label()
        inliner.visitLabel(start)
        inliner.visitLineNumber(7, start)
        inliner.visitInsn(Opcodes.RETURN)
        inliner.visitMaxs(0, 1)
        inliner.visitEnd()
        assertEquals(listOf(0), probes)
    }

    @Test
    fun configFallbackFillsOnlyMissingPaths() {
        // The first config wins on "a"; "b" exists only in the fallback and is filled from it.
        val merged = ConfigFallbacks.withFallback(
            ConfigFactory.parseString("a = 1"), ConfigFactory.parseString("a = 2, b = 3")
        ) as com.typesafe.config.Config
        assertEquals(1, merged.getInt("a"))
        assertEquals(3, merged.getInt("b"))
    }

    @Test
    fun timedTaskWaitsForTheValueThatArrivesLater() {
        val display = DisplayUtils()
        // The other thread sets the value after 50 milliseconds; call still returns "ready", so it
        // waits for the value rather than returning at once.
        Thread { Thread.sleep(50); display.setFirst("ready") }.start()
        assertEquals("ready", TimedTaskCallable(display, 5_000, 0).call())
    }
}
