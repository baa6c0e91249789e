/*
 * Groups string and image helpers that B4A code reaches under the short name SolleRenSecurity: a
 * hashed device identifier, MD5 and SHA-1 hex digests, random passwords, Blowfish text encryption
 * carried as uppercase hex, a hand-written Base64 codec for strings, and Base64 conversion of
 * bitmaps through Android's own codec. EncryptString and DecryptString share the private hex
 * helpers, so decryption accepts only the hex form that encryption produces. The only shared state
 * is the static idmethod, which GetDeviceUniqueID writes and getUniqueIDMethodName reads. Nearly
 * every public method catches its own exceptions and returns an empty string or null instead of
 * throwing.
 */
package ir.SolleRen.Collection.Classes;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import anywheresoftware.b4a.BA;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

@BA.ShortName("SolleRenSecurity")
public class SolleRenSecurity {

    /**
     * Starts empty, so getUniqueIDMethodName returns an empty string until GetDeviceUniqueID has
     * run once; being static, it reports the source chosen by the latest call from any instance.
     */
    private static String idmethod = "";

    public String getUniqueIDMethodName() {
        return idmethod;
    }

    public String GetDeviceUniqueID(BA ba) {
        // Each later step overwrites this label, so after the method returns it names the source
        // that was actually hashed.
        idmethod = "Default";
        // The fallback is drawn before it is known whether it will be needed; it lies between
        // 268435456 and Integer.MAX_VALUE - 1, so its text always has 9 or 10 digits.
        String randomId = (new Random().nextInt(Integer.MAX_VALUE - 268435456) + 268435456) + "";
        String androidId;
        try {
            if (SolleRenSupport.getSDKVersion() < Build.VERSION_CODES.GINGERBREAD) {
                androidId = android.provider.Settings.Secure.getString(
                        ba.context.getContentResolver(),
                        android.provider.Settings.Secure.ANDROID_ID);
                idmethod = "Android ID";

            } else {
                // Build.SERIAL is read by reflection, and any failure here lands in the catch
                // block, which switches to the random fallback.
                androidId = android.os.Build.class.getField("SERIAL").get(null).toString();
                idmethod = "Serial";
                // A serial that is blank, "unknown" or "null" after trimming and lowercasing is
                // treated as missing and replaced by ANDROID_ID.
                if (androidId == null | androidId.trim().toLowerCase().compareTo("") == 0 | androidId.trim().toLowerCase().compareTo("unknown") == 0 | androidId.trim().toLowerCase().compareTo("null") == 0) {
                    androidId = android.provider.Settings.Secure.getString(
                            ba.context.getContentResolver(),
                            android.provider.Settings.Secure.ANDROID_ID);
                    idmethod = "Android ID";
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            androidId = randomId;
            idmethod = "Fake ID";
        }
        // This final check covers both branches, so an unusable ANDROID_ID also ends in the random
        // fallback; in that case each call returns a different value.
        if (androidId == null || androidId.trim().toLowerCase().compareTo("") == 0 || androidId.trim().toLowerCase().compareTo("unknown") == 0 || androidId.trim().toLowerCase().compareTo("null") == 0) {
            androidId = randomId;
            idmethod = "Fake ID";
        }
        // The chosen string is hashed, so callers always get 32 lowercase hex characters whatever
        // the source, or an empty string if hashing fails.
        return ToMD5(androidId);
    }

    /**
     * Hashes the text's bytes in the platform default charset; a null text throws inside the try
     * block, so the method returns an empty string.
     */
    public String ToMD5(String text) {
        String messageDigest = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(text.getBytes());
            byte[] hashBytes = digest.digest();
            StringBuffer hex = new StringBuffer();
            for (int index = 0; index < hashBytes.length; index++) {
                // Masking with 0xFF removes sign extension and %02x keeps a leading zero, so byte
                // -1 gives "ff" and byte 5 gives "05"; the digest is always 32 characters.
                String h = String.format("%02x", 0xFF & hashBytes[index]);
                hex.append(h);
            }
            messageDigest = hex.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return messageDigest;
    }

    /**
     * Works like ToMD5, but a SHA-1 digest has 20 bytes, so the result is 40 hex characters.
     */
    public String ToSHA1(String text) {
        String messageDigest = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(text.getBytes());
            byte[] hashBytes = digest.digest();
            StringBuffer hex = new StringBuffer();
            for (int index = 0; index < hashBytes.length; index++) {
                String h = String.format("%02x", 0xFF & hashBytes[index]);
                hex.append(h);
            }
            messageDigest = hex.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return messageDigest;
    }

    public String GenerateRandomPassword(int cnt) {
        String pwd = "";
        try {
            // The alphabet drops i, l, o, I, L, O, 0 and 1 and adds + and @, which leaves 56
            // characters.
            final String CHAR_LIST = "abcdefghjkmnpqrstuvwxyzABCDEFGHJKMNPQRSTUVWXYZ23456789+@";
            StringBuilder randStr = new StringBuilder();
            Random myRand = new SecureRandom();
            for (int i = 0; i < cnt; i++) {
                // nextDouble is below 1, so randNum stays between 0 and 55; for example 0.5 picks
                // index 28. A cnt of zero or less yields an empty password.
                int randNum = (int) (myRand.nextDouble() * CHAR_LIST.length());
                randStr.append(CHAR_LIST.substring(randNum,
                        randNum + 1));
            }

            pwd = randStr.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
            pwd = "";
        }
        return pwd;
    }

    public String EncryptString(String Key, String text) {
        String ciphertext = "";
        try {
            // Empty text returns an empty string before the key is checked.
            if (text.length() != 0) {
                if (Key.length() < 4) {
                    // A key under four characters returns this message in place of ciphertext, so
                    // callers cannot tell the two apart by type.
                    ciphertext = "Key should be more than 4-digit";
                } else {
                    // The key bytes come from the platform default charset, so DecryptString must
                    // use the same key string and charset to recover the text.
                    SecretKeySpec key = new SecretKeySpec(Key.getBytes(), "Blowfish");
                    Cipher c = Cipher.getInstance("Blowfish");
                    c.init(Cipher.ENCRYPT_MODE, key);
                    byte[] encrypt = c.doFinal(text.getBytes());
                    // Ciphertext bytes become uppercase hex, two characters per byte.
                    ciphertext = printHexBinary(encrypt);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ciphertext = "";
        }
        return ciphertext;
    }

    public String DecryptString(String Key, String cipherText) {
        String plainText;
        try {
            if (cipherText.length() == 0)
                return "";
            if (Key.length() < 4) {
                plainText = "Key should be more than 4-digit";
                return plainText;
            }

            // Odd length or a non-hex character throws IllegalArgumentException, and the catch
            // block turns that into an empty result.
            byte[] e1 = parseHexBinary(cipherText);

            SecretKeySpec key = new SecretKeySpec(Key.getBytes(), "Blowfish");
            Cipher c = Cipher.getInstance("Blowfish");
            c.init(Cipher.DECRYPT_MODE, key);
            byte[] plainTextBytes = c.doFinal(e1);
            // Decoded with the platform default charset, matching the getBytes call in
            // EncryptString.
            plainText = new String(plainTextBytes);

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        return plainText;
    }

    /**
     * Accepts upper- or lowercase hex; for "1F", b1 is 1 and b2 is 15, so the byte is 1 * 16 + 15
     * = 31.
     */
    private static byte[] parseHexBinary(String s) {
        final int len = s.length();
        if (len % 2 != 0)
            throw new IllegalArgumentException("پسورد اشتباه است");

        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            int b1 = hexToBin(s.charAt(i));
            int b2 = hexToBin(s.charAt(i + 1));
            if (b1 == -1 || b2 == -1) {
                throw new IllegalArgumentException(" رشته درج شده در زیر با الگوریتم رمزنگاری منم اینکریپتر رمزنگاری نشده است لطفا صحت آن را بررسی کنید : \n \n" + s);
            }
            data[i / 2] = (byte) (b1 * 16 + b2);
        }

        return data;
    }

    /**
     * Returns -1 for any character outside 0-9, A-F and a-f, which parseHexBinary checks for.
     */
    private static int hexToBin(char ch) {
        if ('0' <= ch && ch <= '9')
            return ch - '0';

        if ('A' <= ch && ch <= 'F')
            return ch - 'A' + 10;

        if ('a' <= ch && ch <= 'f')
            return ch - 'a' + 10;

        return -1;
    }

    private static String printHexBinary(byte[] data) {
        StringBuilder r = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // The shift sign-extends negative bytes, so the mask keeps only the high nibble; byte
            // -1 becomes "FF".
            r.append("0123456789ABCDEF".toCharArray()[(b >> 4) & 0xF]);
            r.append("0123456789ABCDEF".toCharArray()[(b & 0xF)]);
        }
        return r.toString();
    }

    /**
     * Maps every 3 input bytes to 4 characters; a null input returns null.
     */
    private static final String encode(byte[] inData) {
        int i = 0;
        int index = 0;
        String retVal = null;

        if (inData == null) {
            return null;
        }

        // Two spare zero bytes let the last group read tmp[i + 1] and tmp[i + 2] without leaving
        // the array; 4 input bytes give tmp of 6 and 8 output characters.
        byte[] tmp = new byte[inData.length + 2];
        System.arraycopy(inData, 0, tmp, 0, inData.length);
        byte[] data = new byte[tmp.length / 3 * 4];

        while (i < inData.length) {
            data[index] = (byte) ((tmp[i] >>> 2) & 0x3F);
            data[index + 1] = (byte) (((tmp[i] << 4) & 0x3F) | ((tmp[i + 1] >>> 4) & 0x0F));
            data[index + 2] = (byte) (((tmp[i + 1] << 2) & 0x3F) | ((tmp[i + 2] >>> 6) & 0x03));
            data[index + 3] = (byte) (tmp[i + 2] & 0x3F);

            i += 3;
            index += 4;
        }

        // Turns 6-bit values into the standard alphabet: 0-25 to A-Z, 26-51 to a-z, 52-61 to 0-9,
        // 62 to '+', 63 to '/'.
        for (i = 0; i < data.length; i++) {
            if (data[i] < 26) {
                data[i] = (byte) (data[i] + 65);
            } else if (data[i] < 52) {
                data[i] = (byte) (data[i] + 97 - 26);
            } else if (data[i] < 62) {
                data[i] = (byte) (data[i] + 48 - 52);
            } else if (data[i] < 63) {
                data[i] = (byte) (0x2B);
            } else {
                data[i] = (byte) (0x2F);
            }
        }

        // Every position after inData.length * 4 / 3 becomes '='; for 4 bytes that bound is 5, so
        // positions 6 and 7 are padded, and 3 bytes get no padding.
        for (i = data.length - 1; i > ((inData.length * 4) / 3); i--) {
            data[i] = (byte) 0x3D;
        }

        retVal = new String(data);

        return retVal;
    }

    public String Base64Encode(String text) {
        String sResult;
        byte[] btWord;

        try {
            // Only UnsupportedEncodingException is caught here, so a null text throws to the
            // caller.
            btWord = text.getBytes("UTF8");
            sResult = encode(btWord);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            sResult = null;
        }

        return sResult;
    }

    public String Base64Decode(String text) {

        if (text == null) {
            return null;
        }

        String sResult = "";
        try {
            byte[] input = text.getBytes("UTF8");
            // decode rewrites the array it is given, which is fine because getBytes returns a new
            // array; the decoded bytes are read in the platform default charset.
            sResult = new String(decode(input));
        } catch (Exception ex) {
            ex.printStackTrace();
            sResult = "";
        }

        return sResult;
    }

    /**
     * Counts trailing '=' to size the output: "QUJD" gives 4 - 1 = 3 bytes and "QUI=" gives 3 - 1
     * = 2. An empty array throws when the loop reads index -1.
     */
    private static final byte[] decode(byte[] inData) {
        int i = 0;
        int index = 0;
        int shift = inData.length;

        for (i = inData.length; inData[i - 1] == (byte) 0x3D; i--) {
            shift--;
        }

        byte[] retVal = new byte[shift - inData.length / 4];

        // Turns each character back into its 6-bit value in place, with '=' read as zero.
        for (i = 0; i < inData.length; i++) {
            if (inData[i] == (byte) 0x3D) {
                inData[i] = 0x00;
            } else if (inData[i] == (byte) 0x2F) {
                inData[i] = (byte) 0x3F;
            } else if (inData[i] == (byte) 0x2B) {
                inData[i] = (byte) 0x3E;
            } else if (inData[i] >= (byte) 0x30 && inData[i] <= (byte) 0x39) {
                inData[i] += (byte) 0x04;
            } else if (inData[i] >= (byte) 0x61 && inData[i] <= (byte) 0x7A) {
                inData[i] -= (byte) 0x47;
            } else if (inData[i] >= (byte) 0x41 && inData[i] <= (byte) 0x5A) {
                inData[i] -= (byte) 0x41;
            }
        }

        i = 0;
        shift = 0;

        // Decodes whole 4-character groups while at least three output bytes remain; the two
        // checks after the loop write the last one or two bytes when padding shortened the final
        // group.
        for (index = 0; index < retVal.length - 2; i += 4, index += 3) {
            retVal[index] = (byte) (((inData[i] << 2) & 0xFF) |
                    ((inData[i + 1] >>> 4) & 0x03));
            retVal[index + 1] = (byte) (((inData[i + 1] << 4) & 0xFF) |
                    ((inData[i + 2] >>> 2) & 0x0F));
            retVal[index + 2] = (byte) (((inData[i + 2] << 6) & 0xFF) |
                    ((inData[i + 3]) & 0x3F));
        }

        if (index < retVal.length) {
            retVal[index] = (byte) (((inData[i] << 2) & 0xFF) |
                    ((inData[i + 1] >>> 4) & 0x03));
        }

        if (++index < retVal.length) {
            retVal[index] = (byte) (((inData[i + 1] << 4) & 0xFF) |
                    ((inData[i + 2] >>> 2) & 0x0F));
        }

        return retVal;
    }

    public String BitmapToBase64(Bitmap bmp, int Quality) {

        // Quality is clamped into 1 to 100 before use.
        if (Quality <= 0)
            Quality = 1;
        if (Quality > 100)
            Quality = 100;

        if (bmp == null)
            throw new NullPointerException("Bitmap cannot be null");

        String encodedImage;
        try {
            ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();

            // A quality of exactly 100 selects PNG, which is lossless; any lower value selects
            // lossy JPEG at that quality.
            if (Quality == 100)
                bmp.compress(Bitmap.CompressFormat.PNG, Quality, byteArrayOS);
            else
                bmp.compress(Bitmap.CompressFormat.JPEG, Quality, byteArrayOS);

            // Base64.DEFAULT inserts line breaks into long output.
            encodedImage = Base64.encodeToString(byteArrayOS.toByteArray(), Base64.DEFAULT);
        } catch (Exception ex) {
            BA.Log(ex.getMessage());
            encodedImage = null;
        }
        return encodedImage;
    }

    /**
     * Returns null when the string is not valid Base64 or its bytes are not an image BitmapFactory
     * can decode, since exceptions are swallowed.
     */
    public Bitmap Base64ToBitmap(String imageString) {
        Bitmap bMap = null;
        try {

            byte[] imageAsBytes = Base64.decode(imageString, Base64.NO_WRAP);
            bMap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);

        } catch (Exception e) {
        }

        return bMap;
    }
}
