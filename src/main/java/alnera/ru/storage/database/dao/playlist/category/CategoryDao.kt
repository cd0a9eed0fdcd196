package alnera.ru.storage.database.dao.playlist.category

import alnera.ru.domain.models.playlist.CategoriesData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

/** The playlist's categories, written to the categories table of the app's categories DAO. */
@Dao
interface CategoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(categories: List<CategoriesData>)
}
