// Stand-in for the InMobi SDK's p1 (an obfuscated internal): a value that its calls pass on.
package com.inmobi.media;

public class p1 {
}
