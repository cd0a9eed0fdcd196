// Stand-in for the VAST ad SDK's data of an ad event (ad service).
package event;

public final class AdEventData {
}
