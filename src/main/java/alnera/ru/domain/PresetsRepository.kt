/*
 * Reads and writes the user's settings in SharedPreferences, one key per setting. Each getter has
 * its own default for a missing key, so an unset value never reads as null except where the return
 * type allows it. Setters use apply(), which updates memory at once and writes to disk later.
 */
package alnera.ru.domain

import android.content.SharedPreferences

/** The user's stored settings. */
class PresetsRepository(private val prefs: SharedPreferences) {

    /**
     * Returns 0 when no region was saved, and fetch sends that value to the config request as is.
     */
    fun getUserRegion(): Int = prefs.getInt(USER_REGION, 0)

    fun saveUserRegion(region: Int) = prefs.edit().putInt(USER_REGION, region).apply()

    fun saveRegionName(name: String) = prefs.edit().putString(REGION_NAME, name).apply()

    /**
     * Only ever writes false; nothing in this class reads the key.
     */
    fun setUserIsNotIgnoreRegion() = prefs.edit().putBoolean(IGNORE_REGION, false).apply()

    /**
     * Set true elsewhere to ask for a playlist reload; the next later loadConfig reloads and
     * clears it.
     */
    fun setUpdatePlaylist(update: Boolean) = prefs.edit().putBoolean(UPDATE_PLAYLIST, update).apply()

    fun isUpdatePlaylist(): Boolean = prefs.getBoolean(UPDATE_PLAYLIST, false)

    fun getChannelIdBeforeKids(): String? = prefs.getString(CHANNEL_BEFORE_KIDS, null)

    fun setChannelIdBeforeKids(channelId: String) = prefs.edit().putString(CHANNEL_BEFORE_KIDS, channelId).apply()

    fun getLastChannelId(): String? = prefs.getString(LAST_CHANNEL, null)

    fun setLastChannelId(channelId: String) = prefs.edit().putString(LAST_CHANNEL, channelId).apply()

    /**
     * An unsaved profile gives DEFAULT. A stored name that is not an enum constant makes valueOf
     * throw IllegalArgumentException.
     */
    fun getProfileType(): ProfileType = ProfileType.valueOf(prefs.getString(PROFILE, ProfileType.DEFAULT.name)!!)

    fun setProfileType(type: ProfileType) = prefs.edit().putString(PROFILE, type.name).apply()

    /**
     * Defaults to true while no value is stored.
     */
    fun getAdv(): Boolean = prefs.getBoolean(ADV, true)

    fun getSubscriptionName(): String? = prefs.getString(SUBSCRIPTION, null)

    fun getMoscowFlag(): Boolean = prefs.getBoolean(MOSCOW, false)

    /**
     * With no stored value, the adaptive theme is off in TV mode and on otherwise.
     */
    fun isAdaptiveTheme(tvMode: Boolean): Boolean = prefs.getBoolean(ADAPTIVE_THEME, !tvMode)

    fun getQuality(): String = prefs.getString(QUALITY, "auto")!!

    fun setQuality(quality: String) = prefs.edit().putString(QUALITY, quality).apply()

    fun getMobilePriority(): Boolean = prefs.getBoolean(MOBILE_PRIORITY, false)

    fun setMobilePriority(priority: Boolean) = prefs.edit().putBoolean(MOBILE_PRIORITY, priority).apply()

    /**
     * Returns 0 when unset, and this value becomes the tz parameter of the config request.
     */
    fun getUserTimeZone(): Int = prefs.getInt(TIME_ZONE, 0)

    /**
     * Returns false both when the viewer refused and when they have not answered;
     * isLocationAnswered tells the two apart.
     */
    fun isLocationAllow(): Boolean = prefs.getBoolean(LOCATION, false)

    /** Whether the viewer has answered the location question (either way) */
    fun isLocationAnswered(): Boolean = prefs.contains(LOCATION)

    fun setLocationAllow(allow: Boolean) = prefs.edit().putBoolean(LOCATION, allow).apply()

    fun getChannelsDisplayMode(): Int = prefs.getInt(DISPLAY_MODE, 0)

    fun getSubscriptionEmail(): String? = prefs.getString(EMAIL, null)

    fun setSubscriptionEmail(email: String) = prefs.edit().putString(EMAIL, email).apply()

    fun getLanguage(): String? = prefs.getString(LANGUAGE, null)

    fun setLanguage(code: String) = prefs.edit().putString(LANGUAGE, code).apply()

    /**
     * Renaming a key makes the stored value for that setting unreachable.
     */
    private companion object {
        const val USER_REGION = "user_region"
        const val REGION_NAME = "region_name"
        const val IGNORE_REGION = "ignore_region"
        const val UPDATE_PLAYLIST = "update_playlist"
        const val CHANNEL_BEFORE_KIDS = "channel_before_kids"
        const val LAST_CHANNEL = "last_channel"
        const val PROFILE = "profile"
        const val ADV = "adv"
        const val SUBSCRIPTION = "subscription_name"
        const val MOSCOW = "moscow"
        const val ADAPTIVE_THEME = "adaptive_theme"
        const val QUALITY = "quality"
        const val MOBILE_PRIORITY = "mobile_priority"
        const val TIME_ZONE = "user_time_zone"
        const val LOCATION = "location_allow"
        const val DISPLAY_MODE = "channels_display_mode"
        const val EMAIL = "subscription_email"
        const val LANGUAGE = "language"
    }
}
