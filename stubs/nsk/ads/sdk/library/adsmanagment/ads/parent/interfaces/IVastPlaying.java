// Stand-in for the VAST ad SDK's (nsk) playing-state receiver (ad service).
package nsk.ads.sdk.library.adsmanagment.ads.parent.interfaces;

public interface IVastPlaying {
}
