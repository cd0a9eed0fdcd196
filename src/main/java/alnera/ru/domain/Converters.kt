package alnera.ru.domain

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Room type converters: a list of strings is stored as JSON text. */
class Converters {
    private val gson = Gson()

    fun fromCategory(value: List<String>): String = gson.toJson(value)

    fun toCategory(value: String): List<String> =
        gson.fromJson(value, object : TypeToken<List<String>>() {}.type)
}
