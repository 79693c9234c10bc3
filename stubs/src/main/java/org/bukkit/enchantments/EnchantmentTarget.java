// Stand-in for Spigot 1.10.2: what an enchantment can go on.
package org.bukkit.enchantments;

public enum EnchantmentTarget { ALL }
