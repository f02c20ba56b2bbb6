// Stand-in for the member system's side of the app's card-number encryption: re-encrypts known plain values with the app's public key to compare them.
package com.pellatra.standin;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The app (util/RSAEncrypt) encrypts card numbers, amounts, order ids and passwords with textbook RSA:
 * each 64-byte chunk of the UTF-8 text taken as one unsigned big integer, raised to the public exponent
 * modulo the public modulus, no padding, upper-case hex, chunks joined by "@". With no random padding
 * the same text always gives the same cipher text, so this side, which has only the public key,
 * encrypts each value it knows (its card numbers, passwords, order ids, the amount it expects) the
 * same way and compares. It never reverses a value it does not know.
 */
final class CardCipher {
    private static final BigInteger MODULUS = new BigInteger("133818645375437299286075221452450425273517401817552734215288619937460495649028272308821215125689319590331018589560113037610239695330282385930072102449784439866541299721752462218175918789791048684250064864992618966026261396085687889489716551831884147135274910125927941980710139010733940161948469585372233474097");
    private static final BigInteger EXPONENT = new BigInteger("3722516167557310878436948618992907255581758141155125052041682736942265772659962455432404244046245180429466934306583295090049913044972798771421979677248391091047492775989160365221914593248747980853161658600336376785455104954144767859134453100029787521353122438711239030115715715563142859960161003938303138213");

    private CardCipher() {
    }

    static String encrypt(String msg) {
        StringBuilder out = new StringBuilder();
        byte[] data = msg.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < data.length; i += 64) {
            byte[] chunk = Arrays.copyOfRange(data, i, Math.min(data.length, i + 64));
            byte[] c = new BigInteger(1, chunk).modPow(EXPONENT, MODULUS).toByteArray();
            if (out.length() > 0) out.append('@');
            for (byte b : c) out.append(String.format("%02X", b & 0xFF));
        }
        return out.toString();
    }

    /** True when {@code cipher} (as the app sent it) is the encryption of {@code plain}. */
    static boolean matches(String cipher, String plain) {
        return cipher != null && plain != null && !plain.isEmpty() && encrypt(plain).equalsIgnoreCase(cipher.trim());
    }
}
