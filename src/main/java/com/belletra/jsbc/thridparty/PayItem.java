/*
 * Plain record describing one store item, its ids and prices.
 */
package com.belletra.jsbc.thridparty;

public class PayItem {
	public String name;
	public String payId;
	public String desc;
	public int priceGold;
	// 单位：分
	public int priceRmb;
	public int buyNum;
	public int giveGold;
}
