// Stand-in for the myTarget ad SDK's InstreamAudioAd: keeps the load answer it is handed.
package com.my.target.instreamads;

import com.my.target.m_2;
import com.my.target.o3;

public class InstreamAudioAd {
    public o3 section;
    public m_2 error;

    public void a(o3 section, m_2 error) {
        this.section = section;
        this.error = error;
    }
}
