/*
 * Bean pairing a transaction hash with an ERC-20 contract identifier and a block height, all set
 * together by its single constructor and changeable through setters.
 */
package com.jalsato.shared.beans.eth;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class BlockchainTransaction {
    private String txHash;
    private String erc20contract;
    private long blockHeight;

    public BlockchainTransaction(String txHash, String erc20contract, long blockHeight){
        this.txHash = txHash;
        this.erc20contract = erc20contract;
        this.blockHeight = blockHeight;
    }
}
