// Stand-in for the myTarget ad SDK's NativeAppwallAd: keeps the load answer it is handed.
package com.my.target.nativeads;

import com.my.target.m_2;
import com.my.target.x7;

public class NativeAppwallAd {
    public x7 section;
    public m_2 error;

    public void a(x7 section, m_2 error) {
        this.section = section;
        this.error = error;
    }
}
