// Stand-in for the myTarget ad SDK's NativeAd: keeps the load answer it is handed.
package com.my.target.nativeads;

import com.my.target.m_2;
import com.my.target.n7;

public class NativeAd {
    public n7 section;
    public m_2 error;

    public void a(n7 section, m_2 error) {
        this.section = section;
        this.error = error;
    }
}
