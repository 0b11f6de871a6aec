/*
 * Fixed set of two address types, in declaration order.
 */
package com.jalsato.shared.enums;

public enum WalletAddressType {
    SYSTEM, DEPOSIT
}
