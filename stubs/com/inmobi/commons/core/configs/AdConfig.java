// Stand-in for the InMobi SDK's AdConfig (an ad service): a value that its calls pass on.
package com.inmobi.commons.core.configs;

public class AdConfig {
}
