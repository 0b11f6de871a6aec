package com.jalsato.shared.tools;

import java.util.HexFormat;

public class HexStringHandler {

    /**
     * Two lowercase hex digits a byte, with no separator.
     */
    public static String byteArrayToHex(byte[] bytes){
        return HexFormat.of().formatHex(bytes);
    }

    /**
     * Reads two hex digits a byte; an odd count or a non-hex digit throws IllegalArgumentException.
     */
    public static byte[] hexStringToByteArray(String hex){
        return HexFormat.of().parseHex(hex);
    }
}
