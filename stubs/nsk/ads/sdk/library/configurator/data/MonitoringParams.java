// Stand-in for the VAST ad SDK's (nsk) parameters of an advertising event (ad service).
package nsk.ads.sdk.library.configurator.data;

public final class MonitoringParams {
    private final int blockId;
    public final String adId;
    public final String mediaUrl;

    public MonitoringParams(int blockId, String adId, String mediaUrl) {
        this.blockId = blockId;
        this.adId = adId;
        this.mediaUrl = mediaUrl;
    }

    public int getBlockId() {
        return blockId;
    }
}
