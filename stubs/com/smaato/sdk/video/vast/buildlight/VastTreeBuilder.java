// Stand-in for the Smaato SDK's VAST tree builder: its parse step hands the result on.
package com.smaato.sdk.video.vast.buildlight;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.ParseResult;

public class VastTreeBuilder {
    public static void b(VastTreeBuilder builder, NonNullConsumer consumer, Logger logger, ParseResult result) {
        consumer.accept(result);
    }
}
