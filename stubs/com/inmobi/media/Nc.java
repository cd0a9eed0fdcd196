// Stand-in for the InMobi SDK's Nc (an obfuscated internal): a value that its calls pass on.
package com.inmobi.media;

public class Nc {
}
