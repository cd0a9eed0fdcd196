// Stand-in for the myTarget SDK's t5 (an obfuscated internal of an ad service): only its listener type a_2.
package com.my.target;

public class t5 {
    public interface a_2 {
    }
}
