// Stand-in for the InMobi SDK's Xb (an obfuscated internal): a value that its calls pass on.
package com.inmobi.media;

public class Xb {
}
