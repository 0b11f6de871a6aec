/*
 * Converts between a UUID and the Base58 encoding of its 16 raw bytes. Encoding strips the
 * hyphens, hex-decodes the 32 digits to bytes, then applies Base58. Decoding reverses this by
 * splitting the bytes into groups, hex-formatting them with hyphens and parsing the result.
 */
package com.jalsato.shared.tools;

import io.github.novacrypto.base58.Base58;

import java.util.Arrays;
import java.util.UUID;

public class UUIDtool {

    public static UUID getUUIDfromBase58(String base58){
        byte[] uuidBytes = Base58.base58Decode(base58);
        // The 4-2-2-2-6 byte groups give UUID's 8-4-4-4-12 hex digits. copyOfRange zero-pads if
        // the decoded array is shorter than 16 bytes, and bytes past 16 are ignored.
        byte[] uuidBytes1 = Arrays.copyOfRange(uuidBytes, 0, 4);
        byte[] uuidBytes2 = Arrays.copyOfRange(uuidBytes, 4, 6);
        byte[] uuidBytes3 = Arrays.copyOfRange(uuidBytes, 6, 8);
        byte[] uuidBytes4 = Arrays.copyOfRange(uuidBytes, 8, 10);
        byte[] uuidBytes5 = Arrays.copyOfRange(uuidBytes, 10, 16);
        //{3deb9008-cbcf-4343-a7b7-0b96b7e4781f}
        String toUuid = HexStringHandler.byteArrayToHex(uuidBytes1)+"-"+
                HexStringHandler.byteArrayToHex(uuidBytes2)+"-"+
                HexStringHandler.byteArrayToHex(uuidBytes3)+"-"+
                HexStringHandler.byteArrayToHex(uuidBytes4)+"-"+
                HexStringHandler.byteArrayToHex(uuidBytes5);
        return UUID.fromString(toUuid);
    }

    public static String getBase58ofUUID(UUID uuid){
        // For example, "3deb9008-cbcf-4343-a7b7-0b96b7e4781f" becomes 32 hex digits, which is 16
        // bytes.
        String toBase58 =  uuid.toString().replaceAll("-", "");
        return Base58.base58Encode(HexStringHandler.hexStringToByteArray(toBase58));
    }
}
