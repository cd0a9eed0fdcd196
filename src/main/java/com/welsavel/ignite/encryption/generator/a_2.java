/*
 * Builds the key generation parameters for AES GCM with no padding on API 23 and above.
 */
package com.welsavel.ignite.encryption.generator;

import android.os.Build;

import java.security.spec.AlgorithmParameterSpec;

import valvovia.keystore.KeyGenSpecs;

public final class a_2 {

    public final AlgorithmParameterSpec a() {
        com.welsavel.ignite.authenticator.logger.a_2.a("%s : create specs", "KeyGeneratorSpecCreator");
        AlgorithmParameterSpec spec = null;
        // Below API 23 no spec is built and null is returned, so callers must handle null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            spec = KeyGenSpecs.configure(KeyGenSpecs.newBuilder()
                    .setBlockModes("GCM")
                    .setEncryptionPaddings("NoPadding")).build();
        }
        return spec;
    }
}
