/*
 * Wallet entry that joins an address with its web3j Credentials, an ident, state and type enums
 * and a mint id, built through the all-arguments constructor in declaration order.
 */
package com.jalsato.shared.beans.eth;

import com.jalsato.shared.enums.WalletAddressState;
import com.jalsato.shared.enums.WalletAddressType;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.web3j.crypto.Credentials;

@Getter @Setter
@AllArgsConstructor
@ToString
public class WalletAddress {
    private String address;
    private Credentials credentials;
    private String ident;
    private WalletAddressState state;
    private WalletAddressType type;
    private long mintId;
}
