/*
 * Describes one pairing of a source asset to a target asset on a network. It holds the multiplier,
 * minimum deposit and fee as BigDecimal, plus decimal counts for each side. The all-arguments
 * constructor takes every field in declaration order.
 */
package com.jalsato.shared.beans;

import com.jalsato.shared.enums.CryptoNetwork;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;

@AllArgsConstructor
@Getter
@Setter
@ToString
public class MintableAsset {
    private long id;
    private CryptoNetwork network;
    private String fromAssetId;
    private String toAssetId;
    private BigDecimal multiplier;
    private BigDecimal minimumDeposit;
    private BigDecimal fee;
    private int decimalsTo;
    private int decimalsFrom;
    private String pairName;
}
