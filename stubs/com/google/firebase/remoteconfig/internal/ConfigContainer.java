// Stand-in for Firebase's remote config container (firebase-config is not served).
package com.google.firebase.remoteconfig.internal;

public class ConfigContainer {
}
