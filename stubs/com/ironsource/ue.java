// Stand-in for the IronSource SDK's ue (an obfuscated internal): a handler of te messages.
package com.ironsource;

public interface ue {
    void a(te message);
}
