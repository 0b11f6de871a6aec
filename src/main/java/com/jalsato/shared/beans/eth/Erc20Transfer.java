/*
 * Transfer bean naming a destination address, a BigInteger amount and the token's ERC20MetaData,
 * all supplied through its only constructor.
 */
package com.jalsato.shared.beans.eth;

import lombok.Getter;
import lombok.Setter;

import java.math.BigInteger;

@Getter
@Setter
public class Erc20Transfer {
    private String toAddress;
    private BigInteger amount;
    private ERC20MetaData metaData;

    public Erc20Transfer(String toAddress, BigInteger amount, ERC20MetaData metaData){
        this.toAddress = toAddress;
        this.amount = amount;
        this.metaData = metaData;
    }
}
