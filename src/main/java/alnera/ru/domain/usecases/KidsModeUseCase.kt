package alnera.ru.domain.usecases

import alnera.ru.domain.ProfileType
import alnera.ru.domain.playlist.PlaylistRepository
import io.reactivex.Observable
import valvovia.dispatch.SwitchDispatchFunction

/** Whether the kids mode can be switched on: the playlist has channels for the kids profile. */
class KidsModeUseCase(private val playlistRepository: PlaylistRepository) {

    fun get(): Observable<Boolean> =
        playlistRepository.getChannels(ProfileType.KIDS).map { SwitchDispatchFunction(this, 5).invoke(it) as Boolean }

    companion object {
        @JvmStatic
        fun onListReceived(useCase: KidsModeUseCase, kidsChannels: List<*>): Any = kidsChannels.isNotEmpty()
    }
}
