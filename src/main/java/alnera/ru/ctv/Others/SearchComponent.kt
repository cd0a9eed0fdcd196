/*
 * Shows a search field, a button and a result list. onSearchViewClick reads the field, trims it
 * and hands it to toolbar, whose onQueryTextChange runs search. search asks the playlist
 * repository, off the main thread, for channels matching the text for the current profile type. It
 * then rebuilds the result list with one row per channel name. The subscriptions live in a
 * composite that onDestroyView clears.
 */
package alnera.ru.ctv.Others

import alnera.ru.ctv.MainActivity
import alnera.ru.ctv.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import callbacks.ui.ViewClickRouter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** The channel search: the channels of the profile whose names hold the text typed. */
class SearchComponent : Fragment() {

    /** The search field's owner: told of each text to search for. */
    interface ToolbarInterface {
        fun onQueryTextChange(query: String)
    }

    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_search, container, false)
        val input = root.requireViewById<EditText>(R.id.search_input)
        input.setOnClickListener(ViewClickRouter(input, 0))
        root.requireViewById<View>(R.id.search_button).setOnClickListener(ViewClickRouter(this, 10))
        return root
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /** Told each text to search for: the channels whose names hold it are listed. */
    val toolbar = object : ToolbarInterface {
        override fun onQueryTextChange(query: String) = search(query)
    }

    private fun search(query: String) {
        // The result list is found when the search starts, so requireView throws if the fragment
        // has no view then.
        val results = requireView().requireViewById<LinearLayout>(R.id.search_results)
        val domain = (requireActivity() as MainActivity).domain
        // The profile type is read here on the calling thread, before the work moves to io; LIMIT,
        // which is 50, is passed along with 0.
        disposables.add(domain.playlistRepository.searchChannels(query, 0, LIMIT, domain.presetsRepository.getProfileType())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ channels ->
                results.removeAllViews()
                for (channel in channels) {
                    val item = layoutInflater.inflate(R.layout.item_channel, results, false) as TextView
                    item.text = channel.name
                    results.addView(item)
                }
            }, { results.removeAllViews() }))
    }

    companion object {
        const val LIMIT = 50

        /** Search: the channels named like the field's text are listed. */
        @JvmStatic
        fun onSearchViewClick(search: SearchComponent, view: View) {
            // Spaces at both ends are dropped, e.g. "  news " searches for "news"; an empty field
            // still searches.
            search.toolbar.onQueryTextChange(search.requireView().requireViewById<EditText>(R.id.search_input).text.toString().trim())
        }
    }
}
