// Stand-in for the myTarget ad SDK's m_2 (an obfuscated internal): a load error.
package com.my.target;

public class m_2 {
    public final String message;

    public m_2(String message) {
        this.message = message;
    }
}
