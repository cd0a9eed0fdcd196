// Stand-in for Firebase's ComponentRegistrarProcessor (Firebase is not on Maven Central): turns a registrar
// into the components that are registered.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrarProcessor {
    List processRegistrar(ComponentRegistrar registrar);
}
