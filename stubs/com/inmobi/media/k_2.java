// Stand-in for the InMobi SDK's k_2 (an obfuscated internal): a value that its calls pass on.
package com.inmobi.media;

public class k_2 {
}
