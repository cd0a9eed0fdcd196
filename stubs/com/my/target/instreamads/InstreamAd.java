// Stand-in for the myTarget ad SDK's InstreamAd: keeps the load answer it is handed.
package com.my.target.instreamads;

import com.my.target.m_2;
import com.my.target.g3;

public class InstreamAd {
    public g3 section;
    public m_2 error;

    public void a(g3 section, m_2 error) {
        this.section = section;
        this.error = error;
    }
}
