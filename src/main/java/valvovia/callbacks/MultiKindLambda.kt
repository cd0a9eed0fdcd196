/*
 * Wraps one object and a kind number as a no-argument function. Each call picks the branch for
 * that kind, casts the target to the type that branch expects, and either returns a value read or
 * built from it or runs a side effect and returns Unit. Kinds 0 through 28 each have a branch, and
 * any other number, negative ones included, reads a scroll offset. Several branches reach private
 * members of library classes through Java reflection, looking up the member and making it
 * accessible again on every call. The file-level suppression lets the code name internal members
 * of other modules, and a target of the wrong type for its kind fails with ClassCastException at
 * the cast.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package valvovia.callbacks

import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.ContentInViewModifier
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.text.input.InputMethodManagerImpl
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.lifecycle.CoroutineLiveData
import androidx.lifecycle.ViewModelStoreOwner
import com.yandex.div.core.timer.Ticker
import com.yandex.div.core.view2.CompositeLogId
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.server.config.MergedApplicationConfig
import io.ktor.server.engine.BaseApplicationResponse
import io.ktor.server.plugins.origin
import io.ktor.server.response.ResponseCookies
import io.ktor.util.appendFiltered
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.lang.reflect.Member
import java.util.Arrays
import java.util.concurrent.atomic.AtomicReference
import kotlin.collections.plus
import kotlin.reflect.jvm.internal.KPackageImpl
import kotlin.reflect.jvm.internal.KProperty0Impl
import kotlin.reflect.jvm.internal.KProperty1Impl
import kotlin.reflect.jvm.internal.KProperty2Impl
import kotlin.reflect.jvm.internal.KPropertyImpl
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KTypeParameterImpl
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.descriptors.ScopesHolderForClass
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntegerLiteralTypeConstructor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutionKt
import valvovia.observation.ObserverEntry
import valvovia.http.EncodedContent
import valvovia.http.HeaderFilter
import org.slf4j.Logger

/**
 * The kind never changes after construction, so one instance runs the same branch on every call,
 * and the target must match the type that branch casts to.
 */
internal class MultiKindLambda(
    private val target: Any,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Only kind 17 uses this, to decide whether another notification pass runs.
        var hasChanges: Boolean
        when (kind) {
            0 -> {
                val contentInViewModifier = target as ContentInViewModifier
                val queue: BringIntoViewRequestPriorityQueue = contentInViewModifier.bringIntoViewRequests
                // Resume the newest requests as long as their bounds are already fully visible
                // (the served queue keeps its requests to itself and resumes them, newest first, while the test holds)
                queue.resumeAndRemoveWhile { bounds ->
                    // A request whose bounds are null counts as visible, so it is resumed and
                    // removed. The first one not fully visible stays, with all older requests.
                    bounds == null || with(contentInViewModifier) { bounds.isMaxVisible() }
                }
                // The focused child stops being tracked once its bounds are fully visible; if its
                // bounds are unknown, tracking stays on.
                if (contentInViewModifier.trackingFocusedChild) {
                    val focusedBounds = contentInViewModifier.getFocusedChildBounds()
                    if (focusedBounds != null && with(contentInViewModifier) { focusedBounds.isMaxVisible() }) {
                        contentInViewModifier.trackingFocusedChild = false
                    }
                }
                // The delta is computed last, after the queue has been trimmed and the tracking
                // flag settled, and is published through animationState.
                contentInViewModifier.animationState.value = contentInViewModifier.calculateScrollDelta()
                return Unit
            }

            1 -> {
                // A new Data for this package is built on every call; nothing is cached here.
                return (target as KPackageImpl).Data()
            }

            2 -> {
                val property = target as KProperty0Impl<*>
                // computeDelegateSource is private, so it is called reflectively, and the Member
                // it yields may be null.
                val delegateSource = (KPropertyImpl::class.java.getDeclaredMethod("computeDelegateSource").apply { isAccessible = true }.invoke(property) as Member?)
                // This property has no receivers, so both receiver arguments to getDelegateImpl
                // are passed as null.
                return KPropertyImpl::class.java.getDeclaredMethod("getDelegateImpl", Member::class.java, Any::class.java, Any::class.java)
                    .apply { isAccessible = true }.invoke(property, delegateSource, null, null)
            }

            3 -> {
                val property = target as KProperty1Impl<*, *>
                // Only the delegate source Member, or null, is returned, without resolving the
                // delegate itself; kind 4 does the same for two-receiver properties.
                return (KPropertyImpl::class.java.getDeclaredMethod("computeDelegateSource").apply { isAccessible = true }.invoke(property) as Member?)
            }

            4 -> {
                val property = target as KProperty2Impl<*, *, *>
                return (KPropertyImpl::class.java.getDeclaredMethod("computeDelegateSource").apply { isAccessible = true }.invoke(property) as Member?)
            }

            5 -> {
                val property = target as KPropertyImpl<*>
                val container = property.`container`
                val name = property.`name`
                val signature = property.`signature`
                // The descriptor is looked up in the declaring container by the property's name
                // together with its signature.
                return container.findPropertyDescriptor(name, signature)
            }

            6 -> {
                val descriptor = (target as KTypeParameterImpl).descriptor
                val upperBounds = descriptor.upperBounds
                // Each upper bound is wrapped in a fresh KTypeImpl in declared order, and the list
                // is rebuilt on every call.
                return upperBounds.map { KTypeImpl(it) }
            }

            7 -> {
                // The projected type is returned without its projection kind.
                return (target as TypeProjection).type
            }

            // Kind 8 only runs coercedTick on the ticker and then yields Unit.
            8 -> {
                (target as Ticker).coercedTick()
                return Unit
            }

            9 -> {
                val mergedApplicationConfig = target as MergedApplicationConfig
                // Only the keys of first are returned; no other part of the merged config is
                // consulted here.
                return mergedApplicationConfig.first.keys()
            }

            10 -> {
                val inputMethodManagerImpl = target as InputMethodManagerImpl
                val view = inputMethodManagerImpl.`view`
                // The manager comes from the view's context under the standard input method
                // service name. If the lookup returns null, the cast throws.
                val systemService = view.getContext().getSystemService("input_method")
                return systemService as InputMethodManager
            }

            11 -> {
                val textInputServiceAndroid = target as TextInputServiceAndroid
                val view = (textInputServiceAndroid.`view`)
                // A new connection is made on every call; false marks it as not a full editor,
                // following the Android BaseInputConnection contract.
                return BaseInputConnection(view, false)
            }

            12 -> {
                // Each key is cast to String below, so every key must be a String; an empty map
                // yields 0.
                val map = target as Map<*, Any>
                val entries = map.entries
                val iterator = entries.iterator()
                var result = 0
                // Sum over all members of (127 * name hash) xor value hash, arrays hashed by content
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    val key = entry.key as String
                    val value = entry.value
                    // Primitive and object arrays are checked first so that arrays with equal
                    // contents give equal hashes. An Array's elements use their own hashCode, so
                    // nested arrays count by identity, and any non-array value uses its own
                    // hashCode.
                    val elementHash =
                        if (value is BooleanArray) {
                            Arrays.hashCode(value)
                        } else {
                            if (value is CharArray) {
                                Arrays.hashCode(value)
                            } else {
                                if (value is ByteArray) {
                                    Arrays.hashCode(value)
                                } else {
                                    if (value is ShortArray) {
                                        Arrays.hashCode(value)
                                    } else {
                                        if (value is IntArray) {
                                            Arrays.hashCode(value)
                                        } else {
                                            if (value is FloatArray) {
                                                Arrays.hashCode(value)
                                            } else {
                                                if (value is LongArray) {
                                                    Arrays.hashCode(value)
                                                } else {
                                                    if (value is DoubleArray) {
                                                        Arrays.hashCode(value)
                                                    } else {
                                                        if (value is Array<*>) {
                                                            Arrays.hashCode(value)
                                                        } else {
                                                            value.hashCode()
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    // Example: a key with hash 1 and the value IntArray [1], whose content hash is
                    // 31 + 1 = 32, adds (1 * 127) xor 32 = 95. The sum wraps on Int overflow and
                    // does not depend on iteration order.
                    result += (key.hashCode() * 127) xor elementHash
                }
                return result
            }

            13 -> {
                val integerLiteralTypeConstructor = target as IntegerLiteralTypeConstructor
                val builtIns = (integerLiteralTypeConstructor.builtIns)
                val comparable = builtIns.comparable
                val defaultType = comparable.defaultType
                // This builds Comparable<in T>, where T is the constructor's private type field,
                // and keeps Comparable's own type attributes.
                val comparableOfType = TypeSubstitutionKt.replace(
                    defaultType,
                    listOf(
                        TypeProjectionImpl(
                            Variance.IN_VARIANCE,
                            (IntegerLiteralTypeConstructor::class.java.getDeclaredField("type").apply { isAccessible = true }.get(integerLiteralTypeConstructor) as SimpleType),
                        )
                    ),
                    defaultType.attributes,
                )
                val supertypes =
                    mutableListOf<SimpleType>(comparableOfType)
                // Number is added after Comparable unless the private isContainsOnlyUnsignedTypes
                // check returns true; in that case the list holds Comparable alone.
                val containsOnlyUnsignedTypes = (IntegerLiteralTypeConstructor::class.java.getDeclaredMethod("isContainsOnlyUnsignedTypes").apply { isAccessible = true }.invoke(integerLiteralTypeConstructor) as Boolean)
                if (!containsOnlyUnsignedTypes) {
                    val numberBuiltIns = (integerLiteralTypeConstructor.builtIns)
                    supertypes.add(numberBuiltIns.numberType)
                }
                return supertypes
            }

            14 -> {
                val baseApplicationResponse = target as BaseApplicationResponse
                val secure = baseApplicationResponse.call.request.origin.scheme == "https" ||
                    baseApplicationResponse.call.request.origin.scheme == "wss"
                // A new ResponseCookies bound to this response is created on every call.
                return ResponseCookies(baseApplicationResponse)
            }

            15 -> {
                // The logger is returned unchanged.
                return (target as Logger)
            }

            16 -> {
                // Resolves the kotlin.reflect package in this module and returns its member scope.
                return (target as ModuleDescriptor).getPackage(StandardNames.KOTLIN_REFLECT_FQ_NAME)
                    .memberScope
            }

            17 -> {
                val snapshotStateObserver = (target as SnapshotStateObserver)
                // Each pass delivers pending scopes under the lock, then drains new changes
                // outside it. Passes repeat for as long as drainChanges reports more.
                do {
                    val mutableVector: MutableVector<*> = (SnapshotStateObserver::class.java.getDeclaredField("observedScopeMaps").apply { isAccessible = true }.get(snapshotStateObserver) as MutableVector<*>)
                    // The vector itself serves as the lock, so delivery passes on different
                    // threads do not interleave.
                    synchronized(mutableVector) {
                        val sendingNotifications = SnapshotStateObserver::class.java.getDeclaredField("sendingNotifications").apply { isAccessible = true }
                        // The flag makes any call that arrives while notifications are already
                        // going out skip delivery and go straight to draining, instead of
                        // re-entering the loop.
                        if (!sendingNotifications.getBoolean(snapshotStateObserver)) {
                            sendingNotifications.setBoolean(snapshotStateObserver, true)
                            try {
                                val observedScopeMaps = mutableVector as MutableVector<Any?>
                                val size = observedScopeMaps.size
                                // The size is read once, so only entries present at the start are
                                // visited; an empty vector delivers nothing.
                                if (size > 0) {
                                    val content = observedScopeMaps.content
                                    var i = 0
                                    while (true) {
                                        val observer = content[i] as ObserverEntry
                                        val scopes = observer.scopes
                                        val scopeCount = (scopes.size)
                                        var j = 0
                                        // Every recorded scope is handed to the entry's onChanged
                                        // in order, and the list is cleared only after all of them
                                        // have been delivered.
                                        while (j < scopeCount) {
                                            val scope = scopes.get(j)
                                            val onChanged = (observer.onChanged)
                                            onChanged.invoke(scope)
                                            j = j + 1
                                        }
                                        scopes.clear()
                                        i = i + 1
                                        if (i >= size) {
                                            break
                                        }
                                    }
                                }
                            } finally {
                                // The flag is reset in finally, so an exception from onChanged
                                // does not leave delivery blocked for later calls.
                                sendingNotifications.setBoolean(snapshotStateObserver, false)
                            }
                        }
                        return@synchronized Unit
                    }
                    hasChanges = (SnapshotStateObserver::class.java.getDeclaredMethod("drainChanges").apply { isAccessible = true }.invoke(snapshotStateObserver) as Boolean)
                } while (hasChanges)
                return Unit
            }

            18 -> {
                val coroutineLiveData = target as CoroutineLiveData<*>
                // Dropping the runner reference is the whole effect, and the branch yields Unit.
                coroutineLiveData.blockRunner = null
                return Unit
            }

            // The accessor is a static method, so invoke gets null as its receiver, with the owner
            // as its only argument.
            19 -> {
                // (a top-level property of lifecycle-viewmodel-savedstate, which the compiler doesn't see)
                return Class.forName("androidx.lifecycle.SavedStateHandleSupport")
                    .getMethod("getSavedStateHandlesVM", ViewModelStoreOwner::class.java).invoke(null, target as ViewModelStoreOwner)
            }

            20 -> {
                val givenFunctionsMemberScope = target as GivenFunctionsMemberScope
                // computeDeclaredFunctions and createFakeOverrides are private and reached
                // reflectively; the fake overrides are built from the declared list.
                val declaredFunctions =
                    (GivenFunctionsMemberScope::class.java.getDeclaredMethod("computeDeclaredFunctions").apply { isAccessible = true }.invoke(givenFunctionsMemberScope) as List<FunctionDescriptor>)
                val fakeOverrides = GivenFunctionsMemberScope::class.java.getDeclaredMethod("createFakeOverrides", List::class.java)
                    .apply { isAccessible = true }.invoke(givenFunctionsMemberScope, declaredFunctions) as List<DeclarationDescriptor>
                // The result is a new list with the declared functions first, followed by the fake
                // overrides.
                return declaredFunctions.plus(fakeOverrides)
            }

            21 -> {
                val substitution = (target as TypeSubstitutor).substitution
                // A new substitutor is built from this one's substitution on every call.
                return substitution.buildSubstitutor()
            }

            22 -> {
                // getAndSet installs the disposed marker atomically, so among concurrent callers
                // only one receives the previous Disposable and disposes it.
                val previous = (target as AtomicReference<Disposable?>).getAndSet(
                    Disposables.disposed()
                )
                // If the reference was empty, this gives null and nothing is disposed.
                previous?.dispose()
                return Unit
            }

            23 -> {
                val runnable = target as Runnable
                // run returns Unit, and that becomes the result.
                return runnable.run()
            }

            24 -> {
                val jvmBuiltInsCustomizer = target as JvmBuiltInsCustomizer
                // moduleDescriptor is private, so it is read reflectively; its built-ins supply
                // the Any type.
                val moduleDescriptor = (JvmBuiltInsCustomizer::class.java.getDeclaredField("moduleDescriptor").apply { isAccessible = true }.get(jvmBuiltInsCustomizer) as ModuleDescriptor)
                val builtIns = (moduleDescriptor.builtIns)
                return builtIns.anyType
            }

            25 -> {
                val compositeLogId = target as CompositeLogId
                // The id's formatted text is returned.
                return compositeLogId.formatCompositeLogId()
            }

            26 -> {
                val lazyGridState = target as LazyGridState
                return lazyGridState.firstVisibleItemIndex
            }

            27 -> {
                val encodedContent = target as EncodedContent
                val encoding = (encodedContent.encoding)
                val content = encodedContent.content
                // Without an encoding, the content's headers are returned untouched.
                if (encoding == null) {
                    return content.headers
                }
                val contentHeaders = content.headers
                val headersBuilder =
                    HeadersBuilder()
                // Only header values that HeaderFilter.filter accepts are copied, and false drops
                // any name left with no values after filtering.
                headersBuilder.appendFiltered(contentHeaders, false, HeaderFilter.filter)
                // Content-Encoding is appended after the filtered copy and set to this content's
                // encoding.
                headersBuilder.append(HttpHeaders.ContentEncoding, encoding)
                return headersBuilder.build()
            }

            28 -> {
                val scopesHolder = (target as ScopesHolderForClass<*>)
                // Both private fields are read reflectively. The factory is then applied to the
                // owner module's refiner, and its result is returned.
                val scopeFactory = (ScopesHolderForClass::class.java.getDeclaredField("scopeFactory").apply { isAccessible = true }.get(scopesHolder) as (KotlinTypeRefiner) -> Any?)
                val refiner =
                    (ScopesHolderForClass::class.java.getDeclaredField("kotlinTypeRefinerForOwnerModule").apply { isAccessible = true }.get(scopesHolder) as KotlinTypeRefiner)
                return scopeFactory.invoke(refiner)
            }

            else -> {
                // Any kind outside 0 to 28 lands here and reads the scroll offset.
                return (target as LazyLayoutSemanticState).scrollOffset
            }
        }
    }
}
