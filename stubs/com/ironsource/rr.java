// Stand-in for the IronSource SDK's rr (an obfuscated internal): a value that its calls pass on.
package com.ironsource;

public class rr {
}
