// Stand-in for the InMobi SDK's h_2 (an obfuscated internal): a value that its calls pass on.
package com.inmobi.media;

public class h_2 {
}
