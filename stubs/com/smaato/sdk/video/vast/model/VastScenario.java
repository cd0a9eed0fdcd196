// Stand-in for the Smaato SDK's VAST scenario.
package com.smaato.sdk.video.vast.model;

public class VastScenario {
}
