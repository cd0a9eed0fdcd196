// Stand-in for the Smaato SDK's VAST parse result.
package com.smaato.sdk.video.vast.parser;

public class ParseResult {
}
