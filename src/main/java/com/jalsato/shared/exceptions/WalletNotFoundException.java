/*
 * Checked exception whose message is "Wallet not found: " plus the wallet ID.
 */
package com.jalsato.shared.exceptions;

public class WalletNotFoundException extends Exception{


    public WalletNotFoundException(String walletId) {
        super("Wallet not found: "+walletId);
    }

}
