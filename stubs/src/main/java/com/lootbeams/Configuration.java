// Stand-in for LootBeams' settings.
package com.lootbeams;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class Configuration {
    public static final ForgeConfigSpec.BooleanValue RENDER_NAMETAGS = new ForgeConfigSpec.BooleanValue(true);
    public static final ForgeConfigSpec.BooleanValue ONLY_RARE = new ForgeConfigSpec.BooleanValue(false);
    public static final ForgeConfigSpec.BooleanValue ALL_ITEMS = new ForgeConfigSpec.BooleanValue(false);
    public static final ForgeConfigSpec.ConfigValue<List<String>> BLACKLIST = new ForgeConfigSpec.ConfigValue<>(new ArrayList<>());
    public static final ForgeConfigSpec.ConfigValue<List<String>> WHITELIST = new ForgeConfigSpec.ConfigValue<>(new ArrayList<>());
}
