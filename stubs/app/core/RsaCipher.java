// Stand-in for the framework's RSA helper, written from its caller StringHelpers: the JDK's cipher does the work.
package app.core;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.PublicKey;

import javax.crypto.Cipher;

public final class RsaCipher {
    /** The text encrypted with the key (RSA, PKCS#1 padding), as Base64; null if that fails. */
    public static String encrypt(String text, PublicKey key) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }
}
