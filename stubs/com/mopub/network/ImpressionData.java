// Stand-in for the MoPub SDK's ImpressionData: an impression's data.
package com.mopub.network;

public class ImpressionData {
}
