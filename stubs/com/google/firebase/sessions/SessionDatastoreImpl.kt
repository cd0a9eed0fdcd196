// Stand-in for Firebase Sessions' SessionDatastoreImpl (Firebase is not served on Maven Central): the session that
// its datastore last read, held in memory.
package com.google.firebase.sessions

import java.util.concurrent.atomic.AtomicReference

class SessionDatastoreImpl {
    val currentSessionFromDatastore = AtomicReference<FirebaseSessionsData>()
}
