package alnera.ru.data.repository

import io.reactivex.Single
import alnera.ru.domain.models.playlist.CategoriesData
import alnera.ru.storage.database.AppDatabase
import valvovia.datafunctions.RepositoryResultMapper
import valvovia.functions.ErrorMapper

/** The playlist's stored categories, in their order; none when they can't be read. */
class CategoriesChannel0RepositoryImpl(private val db: AppDatabase) {

    fun getCategories(): Single<List<CategoriesData>> =
        db.categoriesDao().getCategories().map { RepositoryResultMapper(5).invoke(it) as List<CategoriesData> }
            .onErrorReturn { ErrorMapper(1).apply(it) as List<CategoriesData> }

    companion object {
        /** The categories in their order */
        @JvmStatic
        fun mapCategoryChannels(categories: List<CategoriesData>): Any = categories.sortedBy { it.sort }

        @JvmStatic
        fun handleError(error: Throwable): Any = emptyList<CategoriesData>()
    }
}
