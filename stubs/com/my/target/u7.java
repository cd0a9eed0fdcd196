// Stand-in for the myTarget ad SDK's u7 (an obfuscated internal).
package com.my.target;

public class u7 {
    public interface b_2 {
        void a();
    }
}
