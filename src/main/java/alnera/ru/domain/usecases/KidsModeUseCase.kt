/*
 * Emits whether the repository has channels for the KIDS profile, passing each kids list through a
 * dispatcher and casting the stream to Boolean items.
 */
package alnera.ru.domain.usecases

import alnera.ru.domain.ProfileType
import alnera.ru.domain.playlist.PlaylistRepository
import io.reactivex.Observable
import valvovia.dispatch.SwitchDispatchFunction
import valvovia.functions.ApplyDispatcher

/** Whether the kids mode can be switched on: the playlist has channels for the kids profile. */
@Suppress("UNCHECKED_CAST")
class KidsModeUseCase(private val playlistRepository: PlaylistRepository) {

    fun get(): Observable<Boolean> =
        playlistRepository.getChannels(ProfileType.KIDS).map(ApplyDispatcher(1, SwitchDispatchFunction(this, 5))) as Observable<Boolean>

    companion object {
        @JvmStatic
        fun applyKidsModeMapper(function: SwitchDispatchFunction, value: Any?): Any? = function.invoke(value)

        // An empty kids list gives false and any other list gives true, returned as Any.
        @JvmStatic
        fun onListReceived(useCase: KidsModeUseCase, kidsChannels: List<*>): Any = kidsChannels.isNotEmpty()
    }
}
