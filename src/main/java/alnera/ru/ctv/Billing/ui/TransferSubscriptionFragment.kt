package alnera.ru.ctv.Billing.ui

import alnera.ru.ctv.MainActivity
import alnera.ru.ctv.R
import alnera.ru.ctv.ViewModels.SubscriptionTransferViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import tv.alnera.androidbillingmodule.service.DeviceData
import valvovia.clicks.DispatchingClickListener
import valvovia.dispatch.SwitchDispatchFunction
import valvovia.dispatch.DispatchRunnable
import valvovia.functions.CallbackDispatcher
import valvovia.dispatch.TransferPopBackStackLambda

/** The screen that tells how to move the subscription to another device, and lists the ways to move it; a device to move to, once known, is asked about; Done goes back. */
class TransferSubscriptionFragment : Fragment() {
    /** The subscriptions to move, as billing tells them */
    var subscriptions: List<*> = emptyList<Any>()
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_transfer_subscription, container, false)
        root.requireViewById<View>(R.id.transfer_done).setOnClickListener(DispatchingClickListener(this, 29))
        val ways = root.requireViewById<RecyclerView>(R.id.transfer_ways)
        ways.layoutManager = LinearLayoutManager(inflater.context)
        ways.adapter = TransferAdapter(this)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = SubscriptionTransferViewModel((requireActivity() as MainActivity).domain.billingRepository)
        val device = (requireActivity() as MainActivity).billing.billingModel.transferDevice
        viewModel.subscriptions.observe(viewLifecycleOwner) {
            SwitchDispatchFunction(this, 24).invoke(it)
            askTransfer(device.value)
        }
        device.observe(viewLifecycleOwner, ::askTransfer)
    }

    /** With the subscriptions and a device to move them to known, the dialog asks */
    private fun askTransfer(device: DeviceData?) {
        if (device != null && subscriptions.isNotEmpty()) CallbackDispatcher(this, subscriptions, 9).invoke(device)
    }

    companion object {
        /** Done: the screen leaves the back stack once the main thread is free. */
        @JvmStatic
        fun onDoneClick(fragment: TransferSubscriptionFragment, view: View) {
            fragment.lifecycleScope.launch(block = TransferPopBackStackLambda(fragment))
        }

        @JvmStatic
        fun onListReceived(fragment: TransferSubscriptionFragment, subscriptions: List<*>): Any {
            fragment.subscriptions = subscriptions
            return Unit
        }

        /** The transfer is done: the screen leaves once the main thread is free. */
        @JvmStatic
        fun runWithFlag(fragment: TransferSubscriptionFragment, done: Boolean): Any {
            if (done) onDoneClick(fragment, fragment.requireView())
            return Unit
        }

        /** The device to move to is known: the dialog asks about it and the subscriptions */
        @JvmStatic
        fun handleTransferDeviceData(dialog: TransferSubscriptionDialog, fragment: TransferSubscriptionFragment, deviceData: DeviceData, subscriptions: List<*>) {
            dialog.deviceData = deviceData
            dialog.subscriptions = subscriptions
            dialog.show(fragment.childFragmentManager, "transfer_subscription")
        }

        /** The device to move the subscriptions to is known: the dialog asks once the main thread is free */
        @JvmStatic
        fun handleDeviceData(fragment: TransferSubscriptionFragment, subscriptions: List<String>, deviceData: DeviceData): Any {
            fragment.requireView().post(DispatchRunnable(0, TransferSubscriptionDialog(), fragment, deviceData, subscriptions))
            return Unit
        }
    }
}
