/*
 * Encrypts a string with BigInteger arithmetic. The message bytes, in the platform default
 * charset, are split into 64-byte blocks. Each block, read as a non-negative integer, is raised to
 * the embedded exponent modulo the embedded modulus with modPow, and the results are joined as
 * upper-case hex separated by @.
 */
package com.pellatra.momoorderdisheshd.util;

import java.math.BigInteger;
import java.util.Arrays;

/**
 * RSA加密工具类
 */

public class RSAEncrypt {

    /**
     * Returns null instead of throwing if anything fails, including empty input.
     */
    public static String encryptString(String msg) {
        try {
            String modulus = "133818645375437299286075221452450425273517401817552734215288619937460495649028272308821215125689319590331018589560113037610239695330282385930072102449784439866541299721752462218175918789791048684250064864992618966026261396085687889489716551831884147135274910125927941980710139010733940161948469585372233474097";
            String exponent = "3722516167557310878436948618992907255581758141155125052041682736942265772659962455432404244046245180429466934306583295090049913044972798771421979677248391091047492775989160365221914593248747980853161658600336376785455104954144767859134453100029787521353122438711239030115715715563142859960161003938303138213";

            BigInteger m1 = new BigInteger(modulus);
            BigInteger e1 = new BigInteger(exponent);
            msg = encryptString(msg, e1, m1);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return msg;
    }

    /*
     * 按64个字节分段加密,各段密文转为16进制后以@连接
     */
    private static String encryptString(String msg, BigInteger e, BigInteger m) {
        byte[] data = msg.getBytes();
        int totalSize = data.length;
        int encryptSize = 64;

        // Ceiling division: 130 bytes gives 130/64 = 2 remainder 2, so 3 blocks of 64, 64 and 2
        // bytes.
        int iterationSize = totalSize % encryptSize == 0 ? (totalSize / encryptSize) : (totalSize / encryptSize + 1);
        int totalLength = totalSize;
        StringBuilder result = new StringBuilder();
        int len;
        for (int i = 0; i < iterationSize; i++) {
            len = totalLength < encryptSize ? totalLength : encryptSize;
            byte[] bytes = Arrays.copyOfRange(data, i * encryptSize, i * encryptSize + len);
            // Sign argument 1 reads the block as unsigned, so a leading byte of 0x80 or more does
            // not make it negative.
            BigInteger bi = new BigInteger(1, bytes);
            bi = bi.modPow(e, m);
            // toByteArray can add a leading 0x00 when the top bit is set, so a block's hex may
            // start with an extra 00 and blocks vary in length.
            String hex = toHexString(bi.toByteArray());

            result.append(hex);
            result.append("@");
            totalLength = totalLength - len;
        }
        // Removes the trailing @. For an empty message there are no blocks, so this throws
        // StringIndexOutOfBoundsException, which the public method catches before returning null.
        result.deleteCharAt(result.length() - 1);
        return result.toString().toUpperCase();
    }

    private static String toHexString(byte[] data) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < data.length; i++) {
            //把负数转化为正数
            int a = data[i] & 0xFF;
            //将字符转化为16进制
            String hex = Integer.toHexString(a);
            // Pads single digits, so 0x0A becomes "0a" rather than "a" and every byte takes two
            // characters.
            if (hex.length() < 2) {
                hex = "0" + hex;
            }
            sb.append(hex);
        }
        return sb.toString();
    }
}
