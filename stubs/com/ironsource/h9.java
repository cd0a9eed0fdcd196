// Stand-in for the IronSource SDK's h9 (an obfuscated internal): its d_2 listener of qe events.
package com.ironsource;

public class h9 {
    public interface d_2 {
        void a(qe event);
    }
}
