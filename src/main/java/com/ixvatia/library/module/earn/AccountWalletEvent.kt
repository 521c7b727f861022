/*
 * Carries gold coin amounts. The first constructor sets only goldCoin, the second also sets
 * allGoldCoin, and totalGoldCoin stays 0 unless assigned later.
 */
package com.ixvatia.library.module.earn

class AccountWalletEvent {
    var totalGoldCoin: Int = 0
    var goldCoin: Int = 0
    var allGoldCoin: Int = 0

    constructor(goldCoin: Int) {
        this.goldCoin = goldCoin
    }

    constructor(allGoldCoin: Int, goldCoin: Int) {
        this.allGoldCoin = allGoldCoin
        this.goldCoin = goldCoin
    }
}
