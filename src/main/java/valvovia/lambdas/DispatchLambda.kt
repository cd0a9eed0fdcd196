/*
 * Packs many small zero-argument actions into one callable object, so each call site stores two
 * captured values and an integer instead of its own class. Each call to invoke reads kind and runs
 * exactly one branch, which casts first and second to the types that branch needs; a wrong pairing
 * fails with a ClassCastException at call time, not at construction. The branches cover Kotlin
 * reflection lookups, JSON element-name mapping, drawer and snackbar state for Compose Material,
 * Div card-state storage, accessibility scroll reporting and composition bookkeeping. Several
 * branches reach private members through Java reflection or suppressed visibility checks, so they
 * depend on those members keeping their names and signatures.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material.ExperimentalMaterialApi::class)

package valvovia.lambdas

import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.material.SnackbarData
import androidx.compose.material3.RichTooltipState
import androidx.compose.material3.SwipeableV2State
import androidx.compose.material3.SearchBarVerticalPadding
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.IdentityArraySet
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.ScrollObservationScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.core.view.ViewCompat
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
import androidx.datastore.preferences.preferencesDataStoreFile
import com.yandex.div.state.db.DivStateDaoImpl
import com.yandex.div.state.db.DivStateEntity
import com.yandex.div.storage.DivStorageImpl
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.internal.deserializationNamesMap
import valvovia.m0.DataMatchPredicate
import valvovia.o0.BottomDrawerCloseAction
import valvovia.o0.DrawerCloseAction
import valvovia.o0.SnackbarHolder
import valvovia.textutil.FormatHelper
import valvovia.s10.SnackbarMatchPredicate
import valvovia.t0.SearchBarInsets
import valvovia.t0.SnackbarStateHolder
import valvovia.t0.StateBox
import valvovia.t0.TouchExplorationListener
import valvovia.ty.CursorHolder
import valvovia.viewcompat.ScrollEventHelper

/**
 * Several no-argument lambdas merged into one class; [kind] selects the body,
 * [first] and [second] are its captured values.
 */
class DispatchLambda(
   @JvmField val first: Any?,
   @JvmField val second: Any?,
   @JvmField val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

   /**
    * Actions run only for their side effect return Unit; the others return the built object or
    * value. Any kind outside 0 to 26, including negative values, falls into the last branch.
    */
   override fun invoke(): Any? {
      when (kind) {
         // Reads the provider's private field "c" reflectively to get its resolver context, then
         // builds a package fragment for the package in second.
         0 -> return LazyJavaPackageFragment(
            LazyJavaPackageFragmentProvider::class.java.getDeclaredField("c").apply { isAccessible = true }
               .get(first as LazyJavaPackageFragmentProvider) as LazyJavaResolverContext, second as JavaPackage)
         // Hands the descriptor to the Json instance's own names-map builder; no caching happens
         // here.
         1 -> return (second as Json).deserializationNamesMap(first as SerialDescriptor)
         // Builds one JSON name per element index using the naming strategy. For a descriptor with
         // elements "userId" and "name", the array has two slots filled in index order; a
         // descriptor with zero elements gives an empty array.
         2 -> {
            val descriptor = first as SerialDescriptor
            val elementsCount = descriptor.elementsCount
            val names = arrayOfNulls<String>(elementsCount)
            for (index in 0 until elementsCount) {
               val elementName = descriptor.getElementName(index)
               names[index] = (second as JsonNamingStrategy).serialNameForJson(descriptor, index, elementName)
            }
            return names
         }
         3 -> {
            val state = first as BottomDrawerState
            // Asks the state's confirm callback first, so a veto of Closed means no close
            // coroutine is launched.
            if (state.confirmStateChange(BottomDrawerValue.Closed)) {
               (second as CoroutineScope).launch(
                  block = BottomDrawerCloseAction(state, null) as suspend CoroutineScope.() -> Unit
               )
            }
            // Returns true whether or not the close was allowed or launched; the close itself
            // finishes later in the scope.
            return true
         }
         4 -> {
            val state = first as DrawerState
            // Same veto check as the bottom drawer branch, but the callback lives on the anchored
            // draggable state.
            if (state.anchoredDraggableState.confirmValueChange.invoke(DrawerValue.Closed)) {
               (second as CoroutineScope).launch(
                  block = DrawerCloseAction(state, null) as suspend CoroutineScope.() -> Unit
               )
            }
            return true
         }
         // The bottom drawer state is built with a fixed density of 1.
         5 -> return BottomDrawerState(first as BottomDrawerValue, Density(1f), second as (BottomDrawerValue) -> Boolean)
         6 -> return DrawerState(first as DrawerValue, second as (DrawerValue) -> Boolean)
         7 -> {
            val holder = second as SnackbarHolder
            val current = holder.current
            val data = first as SnackbarData
            // Only a snackbar that is no longer the current one is dropped from the list; the
            // current one stays.
            if (data != current) {
               holder.items.removeAll(DataMatchPredicate(data, 17))
               // The scope may be null, in which case the list changes without forcing a
               // recomposition.
               holder.scope?.invalidate()
            }
            return Unit
         }
         8 -> return DismissState(first as DismissValue, second as (DismissValue) -> Boolean)
         // Looks up the class names the finder knows in the scope's package; the owner fragment
         // comes from a reflective call to getOwnerDescriptor.
         9 -> return (first as LazyJavaResolverContext).components.finder
            .knownClassNamesInPackage((LazyJavaPackageScope::class.java.getMethod("getOwnerDescriptor")
               .invoke(second as LazyJavaPackageScope) as LazyJavaPackageFragment).fqName)
         // The file is derived from the delegate's name, so two delegates with the same name
         // resolve to the same file.
         10 -> return (first as Context).preferencesDataStoreFile((second as PreferenceDataStoreSingletonDelegate).name)
         // Deletes every stored card state whose card id is not in the list. For ids a, b and c
         // the placeholders join to "?,?,?" and the three ids are bound to them in order.
         11 -> {
            val cardIds = first as List<*>
            val size = cardIds.size
            val placeholders = arrayOfNulls<String>(size)
            for (index in 0 until size) {
               placeholders[index] = "?"
            }
            val joined = placeholders.joinToString(",")
            val dao = second as DivStateDaoImpl
            // Passes the joined placeholders as the single argument for the template's %s; the ids
            // themselves go in as bind arguments, not text.
            val cursor = dao.writableDatabase.rawQuery(
               FormatHelper.format(arrayOf<Any?>(joined), 1, "DELETE FROM div_card_states WHERE card_id NOT IN (%s)", "format(this, *args)"),
               (cardIds as Collection<String>).toTypedArray()
            )
            // The cursor from rawQuery is handed to the DAO, which applies and closes it.
            dao.applyAndClose(cursor)
            return Unit
         }
         12 -> {
            val dao = first as DivStateDaoImpl
            val entity = second as DivStateEntity
            // Binds the four columns by position in the order card id, path, state id,
            // modification time; the time is bound as its decimal string.
            dao.upsertStatement.bindString(1, entity.cardId)
            dao.upsertStatement.bindString(2, entity.path)
            dao.upsertStatement.bindString(3, entity.stateId)
            dao.upsertStatement.bindString(4, entity.modificationTime.toString())
            dao.upsertStatement.execute()
            // The upsert statement is shared on the DAO, so bindings are cleared after each run
            // before the next entity reuses it.
            dao.upsertStatement.clearBindings()
            return Unit
         }
         13 -> return androidx.compose.material3.DrawerState(
            first as androidx.compose.material3.DrawerValue,
            second as (androidx.compose.material3.DrawerValue) -> Boolean
         )
         14 -> {
            // Top padding of the insets at the given density plus the fixed search bar vertical
            // padding.
            return (first as SearchBarInsets).asPaddingValues(second as Density).calculateTopPadding() + SearchBarVerticalPadding
         }
         15 -> {
            // The callback runs only while the boxed state is false; a null callback is skipped.
            if (!((first as StateBox).state.value as Boolean)) {
               val onClick = second as Function0<*>?
               onClick?.invoke()
            }
            return Unit
         }
         16 -> {
            val holder = second as SnackbarStateHolder
            val current = holder.current
            val data = first as androidx.compose.material3.SnackbarData
            if (data != current) {
               // Same rule as the Material snackbar branch, applied to the Material 3 snackbar
               // list.
               holder.items.removeAll(SnackbarMatchPredicate(data, 11))
               holder.scope?.invalidate()
            }
            return Unit
         }
         17 -> {
            (first as SwipeableV2State<Any?>).snap(second)
            return Unit
         }
         18 -> {
            (first as RichTooltipState).isPersistent = (second as Function2<*, *, *>?) != null
            return Unit
         }
         19 -> {
            val touchExplorationListener = first as TouchExplorationListener
            val manager = second as AccessibilityManager
            // The listener is registered for both touch exploration and accessibility state, so it
            // is removed from both.
            manager.removeTouchExplorationStateChangeListener(touchExplorationListener)
            manager.removeAccessibilityStateChangeListener(touchExplorationListener)
            return Unit
         }
         20 -> {
            // Calls the private draw routine reflectively with no graphics layer.
            NodeCoordinator::class.java.getDeclaredMethod("drawContainedDrawModifiers", Canvas::class.java, GraphicsLayer::class.java)
               .apply { isAccessible = true }.invoke(first as NodeCoordinator, second as Canvas, null)
            return Unit
         }
         21 -> {
            val holder = first as CursorHolder
            // Reading from a closed holder throws instead of touching the cursor.
            if (holder.closed) {
               throw IllegalStateException("Data no longer valid!")
            }
            val storage = second as DivStorageImpl
            val cursor = holder.cursor
            // Reads the blob in column "raw_json_data" of the cursor's current row and parses it
            // as a JSON object.
            val blob = cursor.getBlob(storage.indexOf(cursor, "raw_json_data"))
            return storage.toJSONObject(blob)
         }
         22 -> {
            val view = first as AndroidComposeView
            val holder = second as AndroidViewHolder
            // Removes the holder view without requesting a new layout pass.
            view.androidViewsHandler.removeViewInLayout(holder)
            val layoutNodeToHolder = view.androidViewsHandler.layoutNodeToHolder
            // The holder's layout node is removed from one map first and then used as the key to
            // clear the reverse map, keeping both maps in step.
            val node = view.androidViewsHandler.holderToLayoutNode.remove(holder)
            layoutNodeToHolder.remove(node)
            // Returns the detached view to the default setting.
            ViewCompat.setImportantForAccessibility(holder, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_AUTO)
            return Unit
         }
         23 -> {
            // Reports a scroll of the observed node once its position has moved.
            val scope = first as ScrollObservationScope
            val horizontal = scope.horizontalScrollAxisRange
            val vertical = scope.verticalScrollAxisRange
            val oldXValue = scope.oldXValue
            val oldYValue = scope.oldYValue
            // A missing axis or a missing previous value gives a delta of zero. For example, an
            // old Y of 100 and a vertical value of 140 give deltaY 40, while deltaX stays 0 if
            // there is no horizontal range.
            val deltaX = if (horizontal != null && oldXValue != null) {
               horizontal.value() - oldXValue
            } else {
               0.0f
            }
            val deltaY = if (vertical != null && oldYValue != null) {
               vertical.value() - oldYValue
            } else {
               0.0f
            }
            // With no change on either axis no event is sent, but the current values below are
            // still stored.
            if (deltaX != 0.0f || deltaY != 0.0f) {
               val delegate = second as AndroidComposeViewAccessibilityDelegateCompat
               val virtualNodeId = delegate.semanticsNodeIdToAccessibilityVirtualNodeId(scope.semanticsNodeId)
               // A subtree content change is sent before the scroll event for the same virtual
               // node.
               delegate.sendEventForVirtualView(virtualNodeId, AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE)
               val event = delegate.createEvent(virtualNodeId, AccessibilityEvent.TYPE_VIEW_SCROLLED)
               if (horizontal != null) {
                  event.scrollX = horizontal.value().toInt()
                  event.maxScrollX = horizontal.maxValue().toInt()
               }
               if (vertical != null) {
                  event.scrollY = vertical.value().toInt()
                  event.maxScrollY = vertical.maxValue().toInt()
               }
               // The scroll delta is set only on API level 28 and above; older levels get the
               // positions alone.
               if (Build.VERSION.SDK_INT >= 28) {
                  ScrollEventHelper.setScrollDelta(event, deltaX.toInt(), deltaY.toInt())
               }
               delegate.sendEvent(event)
            }
            // Stored values update only for axes that exist, so an absent axis keeps its last old
            // value.
            if (horizontal != null) {
               scope.oldXValue = horizontal.value()
            }
            if (vertical != null) {
               scope.oldYValue = vertical.value()
            }
            return Unit
         }
         24 -> {
            val reference = second as MovableContentStateReference
            val content = reference.content
            val locals = reference.locals
            val parameter = reference.parameter
            // The method is found by name and single throws if none or more than one declared
            // method matches; the final argument passed is true.
            ComposerImpl::class.java.declaredMethods.single { it.name == "invokeMovableContentLambda" }
               .apply { isAccessible = true }.invoke(first as ComposerImpl, content, locals, parameter, true)
            return Unit
         }
         25 -> {
            // Records a write for every element of the set in index order against the composition.
            val set = first as IdentityArraySet<Any>
            val size = set.size
            for (index in 0 until size) {
               val item = set[index]
               (second as ControlledComposition).recordWriteOf(item)
            }
            return Unit
         }
         26 -> {
            (first as Channel<Any?>).trySend(second)
            return Unit
         }
         else -> {
            (first as FocusRequester).requestFocus()
            // Focus is requested first, then the current value of the state in second is returned.
            return (second as MutableState<*>).value
         }
      }
   }
}
