// Stand-in for the Bukkit server API: the items that a player holds, by name.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory {
	private final List<String> items = new ArrayList<>();

	public void addItem(String item) {
		items.add(item);
	}

	public void clear() {
		items.clear();
	}

	@Override
	public String toString() {
		return items.toString();
	}
}
