package com.selrenex;

import net.minecraftforge.fml.common.Mod;

@Mod("selrenex")
public class SelreNex {
    public static final String MODID = "selrenex";
}
