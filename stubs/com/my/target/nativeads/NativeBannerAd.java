// Stand-in for the myTarget ad SDK's NativeBannerAd: keeps the load answer it is handed.
package com.my.target.nativeads;

import com.my.target.m_2;
import com.my.target.n7;

public class NativeBannerAd {
    public n7 section;
    public m_2 error;

    public static void a(NativeBannerAd ad, n7 section, m_2 error) {
        ad.section = section;
        ad.error = error;
    }
}
