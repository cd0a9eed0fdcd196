package alnera.ru.ctv.Billing.ui

import alnera.ru.ctv.Billing.mvvm.data.LiveDataHasSubscribed
import alnera.ru.domain.models.config.PackData
import androidx.fragment.app.DialogFragment

/** Asks whether to cancel the subscription of a pack. */
class CancelSubscriptionDialog : DialogFragment() {
    var pack: PackData? = null
    var subscribeInfo: LiveDataHasSubscribed.SubscribeInfo? = null
}
