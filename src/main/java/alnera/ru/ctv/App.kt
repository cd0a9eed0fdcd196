package alnera.ru.ctv

import alnera.ru.domain.Converters
import alnera.ru.storage.database.AppDatabase
import android.app.Application
import androidx.room.Room
import ru.alnera.ads.api.data.database.AdsDatabase

/** The application: it opens the app's database and the ads module's database when the program starts. */
class App : Application() {
    lateinit var database: AppDatabase
        private set
    lateinit var adsDatabase: AdsDatabase
        private set

    override fun onCreate() {
        super.onCreate()
        database = Room.databaseBuilder(this, AppDatabase::class.java, AppDatabase.NAME)
            .addTypeConverter(Converters())
            .build()
        adsDatabase = Room.databaseBuilder(this, AdsDatabase::class.java, AdsDatabase.NAME).build()
    }
}
