/*
 * Builds its view model from the activity's domain, reads the mobile priority and the origin from
 * the arguments that BuySubscriptionFragment.newInstance writes, and keeps a view binding only
 * while the view lives. The view model's subscriptions are observed with the view's lifecycle, and
 * onListReceived stores such a list. setErrorText and removeErrorText switch the error line and
 * the input's colour between the day and night palettes.
 */
package alnera.ru.ctv.Billing.ui

import alnera.ru.ctv.MainActivity
import alnera.ru.ctv.ViewModels.SubscriptionEmailTransferViewModel
import alnera.ru.ctv.databinding.FragmentEmailTransferSubscriptionBinding
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Ref
import valvovia.clicks.DispatchingClickListener
import valvovia.dispatch.SwitchDispatchFunction
import valvovia.dispatchers.ClickDispatcher

/** The subscription's transfer by e-mail: a correct address is kept and the buying screen opens; a wrong one shows an error. */
class EmailTransferSubscriptionFragment : Fragment() {

    var binding: FragmentEmailTransferSubscriptionBinding? = null
    var viewModel: SubscriptionEmailTransferViewModel? = null
    var startClickTime = 0L
    var isDayTheme = false
    var mobilePriority = false
    var whereUserDid: String? = null

    /** The subscriptions that it may move */
    var subscriptions: List<*> = emptyList<Any>()
        private set

    /** The address last entered */
    val email = Ref.ObjectRef<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val domain = (requireActivity() as MainActivity).domain
        // A new view model is made each time the view is created.
        viewModel = SubscriptionEmailTransferViewModel(domain.configUseCase, domain.billingRepository)
        // Without arguments the priority is false and the origin null.
        mobilePriority = arguments?.getBoolean(BuySubscriptionFragment.MOBILE_PRIORITY) ?: false
        whereUserDid = arguments?.getString(BuySubscriptionFragment.WHERE_USER_DID)
        val binding = FragmentEmailTransferSubscriptionBinding.inflate(inflater, container)
        binding.buttonSend.setOnClickListener(ClickDispatcher(this, email, 11))
        binding.buttonBack.setOnClickListener(DispatchingClickListener(this, 27))
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner stops the updates once the view is destroyed.
        viewModel?.subscriptions?.observe(viewLifecycleOwner) { SwitchDispatchFunction(this, 22).invoke(it) }
    }

    override fun onDestroyView() {
        // Dropping the binding frees the destroyed view; after this setErrorText and
        // removeErrorText return without doing anything.
        binding = null
        super.onDestroyView()
    }

    /**
     * Shows the text and paints both the error line and the input in the day or the night error
     * colour.
     */
    fun setErrorText(isDayTheme: Boolean, text: String) {
        val binding = binding ?: return
        binding.textError.text = text
        binding.textError.setTextColor(if (isDayTheme) ERROR_DAY else ERROR_NIGHT)
        binding.textError.visibility = View.VISIBLE
        binding.editTextInputEmail.setTextColor(if (isDayTheme) ERROR_DAY else ERROR_NIGHT)
    }

    /**
     * GONE hides the error line without keeping its space; the input goes back to black by day and
     * white by night.
     */
    fun removeErrorText(isDayTheme: Boolean) {
        val binding = binding ?: return
        binding.textError.text = ""
        binding.textError.visibility = View.GONE
        binding.editTextInputEmail.setTextColor(if (isDayTheme) Color.BLACK else Color.WHITE)
    }

    companion object {
        val ERROR_DAY = Color.rgb(0xC6, 0x28, 0x28)
        val ERROR_NIGHT = Color.rgb(0xFF, 0x8A, 0x80)

        @JvmStatic
        fun onListReceived(fragment: EmailTransferSubscriptionFragment, subscriptions: List<*>): Any {
            // The companion can use the private setter; each list replaces the one before.
            fragment.subscriptions = subscriptions
            return Unit
        }

        /** Back */
        @JvmStatic
        fun onBackClick(fragment: EmailTransferSubscriptionFragment, view: View) {
            // Pops the parent fragment manager's back stack, back to the screen before.
            fragment.parentFragmentManager.popBackStack()
        }
    }
}
