/*
 * Fixed set of five network constants, in declaration order.
 */
package com.jalsato.shared.enums;

public enum CryptoNetwork {
    ETHEREUM, ZANO, BITCOIN, BITCOINCASH, DASH
}
