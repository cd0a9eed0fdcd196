// Stand-in for the IronSource SDK's AdInfo (an ad service): an ad's info.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
