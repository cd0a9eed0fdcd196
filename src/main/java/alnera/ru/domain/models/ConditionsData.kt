package alnera.ru.domain.models

/** The build and device the app runs on. */
data class ConditionsData(
    val applicationId: String,
    val versionName: String,
    val tvMode: Boolean,
)
