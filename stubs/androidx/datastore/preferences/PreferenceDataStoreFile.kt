// Stand-in for datastore-preferences' Android parts (only datastore-preferences-core is on Maven Central): the file
// of a named preferences store in the app's files, and the delegate that names a store.
package androidx.datastore.preferences

import android.content.Context
import java.io.File

fun Context.preferencesDataStoreFile(name: String): File =
    File(applicationContext.filesDir, "datastore/$name.preferences_pb")

class PreferenceDataStoreSingletonDelegate(val name: String)
