/*
 * Suspending lambda that collects the fragment's view-model banners and hands each emitted value
 * to an EmitDispatcher built from the fragment and 9.
 */
package callbacks.ui

import kotlinx.coroutines.CoroutineScope

import alnera.ru.ctv.ui.fragments.sidebar.SidebarFragment
import valvovia.reactive.EmitDispatcher

class SidebarBannerCollectLambda(
    val fragment: SidebarFragment
) : suspend (CoroutineScope) -> Unit {

    // Collecting a SharedFlow never completes normally.
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.banners.collect(EmitDispatcher(fragment, 9))
    }
}
