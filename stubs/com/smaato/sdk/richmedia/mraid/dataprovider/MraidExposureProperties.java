// Stand-in for the Smaato SDK's MraidExposureProperties: a plain value that the MRAID notifiers publish.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidExposureProperties {
}
