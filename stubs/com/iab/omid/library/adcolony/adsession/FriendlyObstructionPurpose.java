// Stand-in for the OMID library bundled in the AdColony SDK (an ad service): obstruction purposes.
package com.iab.omid.library.adcolony.adsession;

public enum FriendlyObstructionPurpose {
    VIDEO_CONTROLS, CLOSE_AD, NOT_VISIBLE, OTHER
}
