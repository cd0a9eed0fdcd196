// Stand-in for the myTarget ad SDK's w0 (an obfuscated internal).
package com.my.target;

public class w0 {
    public interface a_2 {
        void a();
    }
}
