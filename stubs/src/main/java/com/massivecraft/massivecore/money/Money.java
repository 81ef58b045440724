// Stand-in for MassiveCore's money: each account's balance, here a faction's bank.
package com.massivecraft.massivecore.money;

import java.util.HashMap;
import java.util.Map;

public class Money {

	private static final Map<Object, Double> accounts = new HashMap<>();

	public static double get(Object account) {
		return accounts.getOrDefault(account, 0.0);
	}

	public static void set(Object account, double money) {
		accounts.put(account, money);
	}
}
