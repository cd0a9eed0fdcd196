/*
 * Reads the vodService table as Room Flows: one emits every service, and the other emits the
 * service with a given serviceId, or null when none matches. Both map serviceId, serviceName,
 * title, logo and packsId into ServiceEntity. Both run again whenever vodService is invalidated,
 * so the single-item Flow also re-emits after changes to unrelated rows.
 */
package alnera.ru.storage.database.dao.vod

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import alnera.ru.storage.models.vod.ServiceEntity

@Suppress("ClassName", "UNCHECKED_CAST", "LocalVariableName")
public class VodServiceDao_Impl(
  private val __db: RoomDatabase,
) : VodServiceDao {
  override fun getServices(): Flow<List<ServiceEntity>> {
    val _sql: String = "select * from vodService"
    return createFlow(__db, false, arrayOf("vodService"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfServiceId: Int = getColumnIndexOrThrow(_stmt, "serviceId")
        val _columnIndexOfServiceName: Int = getColumnIndexOrThrow(_stmt, "serviceName")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfLogo: Int = getColumnIndexOrThrow(_stmt, "logo")
        val _columnIndexOfPacksId: Int = getColumnIndexOrThrow(_stmt, "packsId")
        val _result: MutableList<ServiceEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ServiceEntity
          val _tmpServiceId: Int
          // The id is narrowed from a long to Int, mirroring the lookup, where the Int argument is
          // widened to a long for binding.
          _tmpServiceId = _stmt.getLong(_columnIndexOfServiceId).toInt()
          val _tmpServiceName: String
          _tmpServiceName = _stmt.getText(_columnIndexOfServiceName)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpLogo: String
          _tmpLogo = _stmt.getText(_columnIndexOfLogo)
          val _tmpPacksId: String
          // packsId keeps the raw text from the column, with no parsing or conversion applied
          // here.
          _tmpPacksId = _stmt.getText(_columnIndexOfPacksId)
          _item = ServiceEntity(_tmpServiceId,_tmpServiceName,_tmpTitle,_tmpLogo,_tmpPacksId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  override fun getServicesById(id: Int): Flow<ServiceEntity?> {
    val _sql: String = "select * from vodService where serviceId=?"
    return createFlow(__db, false, arrayOf("vodService"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameters are numbered from 1, so the single placeholder is bound at index 1.
        // Binding happens inside the lambda, so each run uses the id captured from the call.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfServiceId: Int = getColumnIndexOrThrow(_stmt, "serviceId")
        val _columnIndexOfServiceName: Int = getColumnIndexOrThrow(_stmt, "serviceName")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfLogo: Int = getColumnIndexOrThrow(_stmt, "logo")
        val _columnIndexOfPacksId: Int = getColumnIndexOrThrow(_stmt, "packsId")
        val _result: ServiceEntity?
        if (_stmt.step()) {
          val _tmpServiceId: Int
          _tmpServiceId = _stmt.getLong(_columnIndexOfServiceId).toInt()
          val _tmpServiceName: String
          _tmpServiceName = _stmt.getText(_columnIndexOfServiceName)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpLogo: String
          _tmpLogo = _stmt.getText(_columnIndexOfLogo)
          val _tmpPacksId: String
          _tmpPacksId = _stmt.getText(_columnIndexOfPacksId)
          _result = ServiceEntity(_tmpServiceId,_tmpServiceName,_tmpTitle,_tmpLogo,_tmpPacksId)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
