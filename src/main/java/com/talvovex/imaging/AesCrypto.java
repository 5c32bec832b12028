/*
 * Encrypts a string to bytes and decrypts bytes back to a string with AES. The key is derived
 * afresh on every call from one fixed password and salt through a password-based key factory. Both
 * directions call deriveKey with the same inputs, so they get the same key and decrypt can read
 * what encrypt produced.
 */
package com.talvovex.imaging;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {
    private static final String PASSWORD = "PASSWORD_PLACEHOLDER";
    private static final String SALT = "SALT_PLACEHOLDER";

    private static final String AES_ALGORITHM = "AES";
    private static final String PBE_ALGORITHM = "PBEWithSHA256And256BitAES-CBC-BC";
    /**
     * The iteration count and key length feed PBEKeySpec, and changing either yields a different
     * key, so bytes encrypted before the change would no longer decrypt.
     */
    private static final int ITERATIONS = 100;
    private static final int KEY_BITS = 256;

    public static String decrypt(byte[] encrypted) throws Exception {
        SecretKey key = deriveKey(PASSWORD);
        // The bare name "AES" leaves mode and padding to the provider's defaults; encrypt requests
        // the same name, which keeps the two compatible.
        Cipher cipher = Cipher.getInstance(AES_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] plain = cipher.doFinal(encrypted);
        return new String(plain, "UTF-8");
    }
    public static SecretKey deriveKey(String password) {
        SecretKey secretKey;
        SecretKeySpec result = null;
        try {
            PBEKeySpec pbeKeySpec = new PBEKeySpec(password.toCharArray(), SALT.getBytes("UTF-8"),
                    ITERATIONS, KEY_BITS);
            SecretKeyFactory factory = SecretKeyFactory.getInstance(PBE_ALGORITHM);
            secretKey = factory.generateSecret(pbeKeySpec);
            // Rewraps the derived bytes as an AES key so a Cipher obtained with "AES" accepts it.
            result = new SecretKeySpec(secretKey.getEncoded(), AES_ALGORITHM);
        } catch (Exception e) { }
        // If any step above throws, the exception is dropped and null is returned to the caller.
        return result;
    }

    public static byte[] encrypt(String text) throws Exception {
        SecretKey key = deriveKey(PASSWORD);
        Cipher cipher = Cipher.getInstance(AES_ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(text.getBytes());
    }
}
