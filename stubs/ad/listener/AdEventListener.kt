// Stand-in for the VAST ad SDK's listener of a VAST view's player (ad service).
package ad.listener

interface AdEventListener {
    fun onAdClicked()
    fun setNextAdDuration(nextAdDuration: Long)
    fun onAdLoadingError()
    fun onAdBlockCompleted()
    fun onAdCompleted()
    fun onAdSkipped()
    fun onAdContentStart()
}
