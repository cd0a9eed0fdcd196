package tv.alnera.adsmodule.netwoking

/** An ad server's answer: its status code and body. */
data class ResponseData(val code: Int, val body: String?)
