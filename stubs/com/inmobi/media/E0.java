// Stand-in for the InMobi SDK's E0 (an obfuscated internal): a value that its calls pass on.
package com.inmobi.media;

public class E0 {
}
