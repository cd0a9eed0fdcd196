// Stand-in for Firebase Sessions' FirebaseSessionsData (Firebase is not served on Maven Central): a session's id.
package com.google.firebase.sessions

data class FirebaseSessionsData(val sessionId: String?)
