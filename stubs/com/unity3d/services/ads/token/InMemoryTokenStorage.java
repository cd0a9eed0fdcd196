// Stand-in for the Unity Ads SDK's token storage: keeps the native token it is handed.
package com.unity3d.services.ads.token;

public final class InMemoryTokenStorage {
    public static String nativeToken;

    public static void a(String token) {
        nativeToken = token;
    }
}
