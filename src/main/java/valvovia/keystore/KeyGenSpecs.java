package valvovia.keystore;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

/** Specs for the AES key that the encryption generator keeps in the Android key store. */
public final class KeyGenSpecs {
    public static final String KEY_ALIAS = "ignite_encryption_key";
    public static final int KEY_SIZE = 256;

    private KeyGenSpecs() {
    }

    public static KeyGenParameterSpec.Builder newBuilder() {
        return new KeyGenParameterSpec.Builder(KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
    }

    public static KeyGenParameterSpec.Builder configure(KeyGenParameterSpec.Builder builder) {
        return builder.setKeySize(KEY_SIZE);
    }
}
