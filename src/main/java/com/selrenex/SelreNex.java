/*
 * Declares the mod entry class; MODID ties the event subscribers to it.
 */
package com.selrenex;

import net.minecraftforge.fml.common.Mod;

@Mod(SelreNex.MODID)
public class SelreNex {
    public static final String MODID = "selrenex";
}
