/*
 * Holds the balance result used around withdrawal: wallet balance, service fee, minimum balance
 * limit, withdrawal value and fee amount.
 */
package com.velbenia.profile.resBean;

/**
 * Every amount is kept as a String, so any comparison or arithmetic, such as checking the balance
 * against minBalanceLimit, needs parsing first, and a null or non-numeric value has to be handled
 * at that point.
 */
public class MyAmountRes {
    private String withdrawal;
    private String userWallet; //余额
    private String  serviceCharge;//服务费
    private String minBalanceLimit;//最低余额限制
    private String serviceChargeAmount;

    public String getWithdrawal() {
        return withdrawal;
    }

    public void setWithdrawal(String withdrawal) {
        this.withdrawal = withdrawal;
    }

    public String getUserWallet() {
        return userWallet;
    }

    public void setUserWallet(String userWallet) {
        this.userWallet = userWallet;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public String getMinBalanceLimit() {
        return minBalanceLimit;
    }

    public void setMinBalanceLimit(String minBalanceLimit) {
        this.minBalanceLimit = minBalanceLimit;
    }

    public String getServiceChargeAmount() {
        return serviceChargeAmount;
    }

    public void setServiceChargeAmount(String serviceChargeAmount) {
        this.serviceChargeAmount = serviceChargeAmount;
    }
}
