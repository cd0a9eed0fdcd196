// Stand-in for the IronSource SDK's xo (an obfuscated internal): a value that the ad-event checks and the controller pass on.
package com.ironsource;

public class xo {
}
