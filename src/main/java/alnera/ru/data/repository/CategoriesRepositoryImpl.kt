/*
 * Reads the playlist's categories from the app database once, maps them, and swaps a failed read
 * for a fallback value; the companion holds the sort by sort and the empty-list fallback.
 */
package alnera.ru.data.repository

import io.reactivex.Single
import alnera.ru.domain.models.playlist.CategoriesData
import alnera.ru.storage.database.AppDatabase
import valvovia.datafunctions.RepositoryResultMapper
import valvovia.functions.ErrorMapper
import valvovia.functions.ApplyDispatcher

/** The playlist's stored categories, in their order; none when they can't be read. */
class CategoriesRepositoryImpl(private val db: AppDatabase) {

    /**
     * The Single reads once; onErrorReturn replaces an error with the value ErrorMapper(1) gives.
     */
    fun getCategories(): Single<List<CategoriesData>> =
        (db.categoriesDao().getCategories().map(ApplyDispatcher(24, RepositoryResultMapper(5))) as Single<List<CategoriesData>>)
            .onErrorReturn { ErrorMapper(1).apply(it) as List<CategoriesData> }

    companion object {
        @JvmStatic
        fun applyResultMapper(function: RepositoryResultMapper, value: Any?): Any? = function.invoke(value)

        /** The categories in their order */
        @JvmStatic
        fun mapCategoryChannels(categories: List<CategoriesData>): Any = categories.sortedBy { it.sort }

        /**
         * Every kind of failure gives an empty list, so a caller can't tell a read error from
         * having no categories.
         */
        @JvmStatic
        fun handleError(error: Throwable): Any = emptyList<CategoriesData>()
    }
}
