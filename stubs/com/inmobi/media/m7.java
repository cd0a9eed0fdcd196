// Stand-in for the InMobi SDK's internal m7 (an ad service): an item of its views.
package com.inmobi.media;

public class m7 {
}
