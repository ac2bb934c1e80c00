/*
 * Registers an empty can and a drink item for each flavor through a registration function the
 * caller passes in. The suppliers it returns are kept in maps keyed by flavor id that preserve
 * insertion order. All cans are registered first, so each drink's factory can look up its can's
 * supplier when the drink is built. Drinks stack to 1 and cans to 64.
 */
package com.mitatix.creeperenergy;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;

public final class ModItems {
    public static final Map<String, Supplier<Item>> DRINKS = new LinkedHashMap<>();
    public static final Map<String, Supplier<Item>> EMPTY_CANS = new LinkedHashMap<>();

    private ModItems() {
    }

    /** register takes a registry path and an item factory and returns a supplier of the registered item. */
    public static void register(BiFunction<String, Supplier<Item>, Supplier<Item>> register) {
        for (Flavors.Flavor flavor : Flavors.ALL) {
            EMPTY_CANS.put(flavor.id(), register.apply(
                    "empty_" + flavor.id(),
                    () -> new EmptyCanItem(new Item.Properties().stacksTo(64))));
        }
        for (Flavors.Flavor flavor : Flavors.ALL) {
            DRINKS.put(flavor.id(), register.apply(
                    flavor.id(),
                    () -> new DrinkItem(new Item.Properties().stacksTo(1), flavor, EMPTY_CANS.get(flavor.id()))));
        }
    }
}
