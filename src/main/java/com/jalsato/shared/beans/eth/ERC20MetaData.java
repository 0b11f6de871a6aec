/*
 * Token description holding a name, asset id, symbol and decimal count, all set together by its
 * only constructor and changeable later through setters.
 */
package com.jalsato.shared.beans.eth;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ERC20MetaData {
    private String name;
    private String assetId;
    private String symbol;
    private int decimals;

    public ERC20MetaData(String name, String assetId, String symbol, int decimals){
        this.name = name;
        this.assetId = assetId;
        this.symbol = symbol;
        this.decimals = decimals;
    }
}
