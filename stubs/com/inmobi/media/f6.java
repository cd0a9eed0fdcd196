// Stand-in for the InMobi SDK's f6 (an obfuscated internal): a value that its calls pass on.
package com.inmobi.media;

public class f6 {
}
