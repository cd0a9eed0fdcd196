// Stand-in for the InMobi SDK's o0 (an obfuscated internal): a value that its calls pass on.
package com.inmobi.media;

public class o0 {
}
