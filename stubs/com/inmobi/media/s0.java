// Stand-in for the InMobi SDK's s0 (an obfuscated internal): a value that its calls pass on.
package com.inmobi.media;

public class s0 {
}
