package tv.alnera.androidbillingmodule.service

/** The device that a subscription is moved to. */
data class DeviceData(val deviceId: String)
