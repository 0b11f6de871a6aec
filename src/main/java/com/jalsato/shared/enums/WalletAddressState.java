/*
 * Fixed set of three address states, in declaration order.
 */
package com.jalsato.shared.enums;

public enum WalletAddressState {
    AVAILABLE, LOCKED, COOLDOWN
}
