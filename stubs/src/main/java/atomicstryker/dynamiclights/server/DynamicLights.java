// Stand-in for Dynamic Lights (mod id dynamiclights): its map from vanilla blocks to lit ones.
package atomicstryker.dynamiclights.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraftforge.fml.common.Mod;

@Mod("dynamiclights")
public class DynamicLights {
    public static final Map<Block, Block> vanillaBlocksToLitBlocksMap = new HashMap<>();

    public DynamicLights() { vanillaBlocksToLitBlocksMap.put(Blocks.field_201941_jj, new Block()); }
}
