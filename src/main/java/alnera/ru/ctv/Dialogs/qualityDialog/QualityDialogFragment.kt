package alnera.ru.ctv.Dialogs.qualityDialog

import alnera.ru.ctv.databinding.DialogQualityBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.fragment.app.DialogFragment
import valvovia.functions.CallbackDispatcher

/** Lists the video qualities; the one chosen goes back as a fragment result (its index) and the dialog closes. */
class QualityDialogFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogQualityBinding.inflate(inflater, container, false)
        CallbackDispatcher(this, binding, 20).invoke(requireArguments().getStringArrayList(ARG_QUALITIES).orEmpty())
        return binding.root
    }

    companion object {
        const val REQUEST_KEY = "quality"
        const val RESULT_INDEX = "index"
        private const val ARG_QUALITIES = "qualities"

        fun newInstance(qualities: List<String>) = QualityDialogFragment().apply {
            arguments = Bundle().apply { putStringArrayList(ARG_QUALITIES, ArrayList(qualities)) }
        }

        /** One row per quality in the binding's list; the chosen one goes back and the dialog closes */
        @JvmStatic
        fun bindQualityList(fragment: QualityDialogFragment, binding: DialogQualityBinding, qualities: List<Any?>): Any {
            binding.qualityList.layoutManager = LinearLayoutManager(binding.root.context)
            binding.qualityList.adapter = QualityAdapter(qualities.map { it.toString() }, -1) { index ->
                fragment.parentFragmentManager.setFragmentResult(REQUEST_KEY, Bundle().apply { putInt(RESULT_INDEX, index) })
                fragment.dismiss()
            }
            return Unit
        }
    }
}
