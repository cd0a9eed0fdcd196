package alnera.ru.ctv.Others

/** The channel search */
class SearchComponent {
    /** Told the text typed in the toolbar's search */
    interface ToolbarInterface {
        fun onQueryTextChange(query: String)
    }
}
