package alnera.ru.domain.usecases

/** Updates the playlist; only its combining step is called. */
class UpdatePlaylistUseCase {
    companion object {
        @JvmStatic
        fun combineResults(request: PlaylistRequest, a: Any?, b: Any?, c: Any?): Any = request.invoke(a, b, c)!!
    }
}
