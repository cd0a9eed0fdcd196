// Stand-in for the VAST ad SDK's marker type of a manager's event handler (ad service).
package ad.callback

interface AdCallback
