package com.mitatix.creeperenergy;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.Game;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;

class FabricTest extends LoaderTest {
    @BeforeAll
    static void start() throws Exception { game = new Game("fabric"); }

    @Test
    void builtInChestsGetAPoolOfTheModsTableForTheirPlace() {
        for (String chest : ("village/village_plains=village abandoned_mineshaft=mineshaft underwater_ruin_big=ocean_ruins underwater_ruin_small=ocean_ruins shipwreck_treasure"
                + " buried_treasure igloo_chest desert_pyramid jungle_temple nether_bridge woodland_mansion ancient_city pillager_outpost end_city_treasure"
                + " stronghold_library ruined_portal bastion_treasure trial_chambers/reward trial_chambers/reward_ominous").split(" ")) {
            String[] path = (chest + "=" + chest).split("=");
            assertTrue(game.run("loot chests/" + path[0]).endsWith(": [creeper_energy:chests/" + path[1] + "]"), chest);
            assertTrue(Game.resource("data/creeper_energy/loot_table/chests/" + path[1] + ".json").contains("creeper_energy:"));
        }
        assertTrue(game.run("loot chests/simple_dungeon").endsWith(": []"));
        assertTrue(game.run("loot blocks/igloo_chest").endsWith(": []"));
        assertTrue(game.loot("chests/igloo_chest", LootTableEvents.LootTableSource.DATA_PACK).endsWith(": []"));
    }
}
