package valvovia.playlist

/** A step of the playlist's local source that combines three stored sources into one result. */
interface LocalPlaylistSource : Function3<Any?, Any?, Any?, Any?>
