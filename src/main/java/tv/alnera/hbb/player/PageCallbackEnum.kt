package tv.alnera.hbb.player

/** What the TVis page reports of itself */
enum class PageCallbackEnum { PAGE_LOADED, PAGE_ERROR }
