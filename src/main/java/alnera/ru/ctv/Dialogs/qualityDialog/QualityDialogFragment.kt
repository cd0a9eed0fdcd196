package alnera.ru.ctv.Dialogs.qualityDialog

import alnera.ru.ctv.R
import alnera.ru.ctv.databinding.DialogQualityBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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

        /** One row per quality in the binding's list */
        @JvmStatic
        fun bindQualityList(fragment: QualityDialogFragment, binding: DialogQualityBinding, qualities: List<Any?>): Any {
            binding.qualityList.removeAllViews()
            qualities.forEachIndexed { index, quality ->
                val row = LayoutInflater.from(binding.root.context).inflate(R.layout.item_quality, binding.qualityList, false) as TextView
                row.text = quality.toString()
                row.setOnClickListener {
                    fragment.parentFragmentManager.setFragmentResult(REQUEST_KEY, Bundle().apply { putInt(RESULT_INDEX, index) })
                    fragment.dismiss()
                }
                binding.qualityList.addView(row)
            }
            return Unit
        }
    }
}
