// Stand-in for Firebase's ComponentRuntime (Firebase is not on Maven Central): its steps that hand a late provider to
// an optional dependency (b) or to a set dependency (d).
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import valvovia.components.ProviderGroup;
import valvovia.components.ProviderSlot;

public class ComponentRuntime {
    public static void b(ProviderSlot slot, Provider provider) {
        slot.set(provider);
    }

    public static void d(ProviderGroup group, Provider provider) {
        group.add(provider);
    }
}
