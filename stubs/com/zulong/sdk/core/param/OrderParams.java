// Stand-in for the game's SDK layer (not served anywhere): an order, filled by the host.
package com.zulong.sdk.core.param;

public class OrderParams {
    public String roleId, roleName, lv, price, exchangeRate, productId, productCount, currencyName, appName,
            serverId, serverName, balance, vip, partyName, company;

    public String getRoleId() { return roleId; }
    public String getRoleName() { return roleName; }
    public String getLv() { return lv; }
    public String getPrice() { return price; }
    public String getExchangeRate() { return exchangeRate; }
    public String getProductId() { return productId; }
    public String getProductCount() { return productCount; }
    public String getCurrencyName() { return currencyName; }
    public String getAppName() { return appName; }
    public String getServerId() { return serverId; }
    public String getServerName() { return serverName; }
    public String getBalance() { return balance; }
    public String getVip() { return vip; }
    public String getPartyName() { return partyName; }
    public String getCompany() { return company; }
}
