/*
 * Carries gold coin counts; the one-argument constructor leaves allGoldCoin at 0.
 */
package com.cyrenex.media.event

/**
 * Des:用於發射賬戶總金幣餘額
 */
class AccountWalletEvent {
    /**
     * Neither constructor sets this, so it stays 0 unless assigned.
     */
    var totalGoldCoin = 0
    var allGoldCoin = 0
    var goldCoin = 0

    constructor(goldCoin: Int) {
        this.goldCoin = goldCoin
    }

    constructor(allGoldCoin: Int, goldCoin: Int) {
        this.allGoldCoin = allGoldCoin
        this.goldCoin = goldCoin
    }
}
