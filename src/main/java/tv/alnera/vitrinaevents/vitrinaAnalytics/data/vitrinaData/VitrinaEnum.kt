/*
 * The vitrina ad events that TechAnalytics.sendVitrinaAdEvent records.
 */
package tv.alnera.vitrinaevents.vitrinaAnalytics.data.vitrinaData

enum class VitrinaEnum { SOC_DEM_REQUEST, SOC_DEM_LOAD, SOC_DEM_ERROR }
