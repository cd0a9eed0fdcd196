package valvovia.banner

/** A step of the info banner repository's chain: maps what the repository reads to the banner it hands on. */
interface InfoBannerRequest : Function1<Any?, Any?>
