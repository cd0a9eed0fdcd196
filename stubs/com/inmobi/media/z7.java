// Stand-in for the InMobi SDK's z7 (an obfuscated internal): a value that its calls pass on.
package com.inmobi.media;

public class z7 {
}
