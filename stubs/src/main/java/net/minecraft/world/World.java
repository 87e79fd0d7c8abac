// Stand-in for Minecraft's World: blocks, entities, game time and the entity tick.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class World implements IWorld {
    /** OVERWORLD */
    public static final RegistryKey<World> field_234918_g_ = RegistryKey.get(new ResourceLocation("minecraft", "overworld"));
    /** THE_NETHER */
    public static final RegistryKey<World> field_234919_h_ = RegistryKey.get(new ResourceLocation("minecraft", "the_nether"));
    /** THE_END */
    public static final RegistryKey<World> field_234920_i_ = RegistryKey.get(new ResourceLocation("minecraft", "the_end"));
    /** isRemote */
    public final boolean field_72995_K;
    private final RegistryKey<World> dimension;
    private long gameTime;
    public final List<Entity> entities = new ArrayList<>();
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    /** Block break progress shown, by the id of the entity breaking. */
    public final Map<Integer, Integer> breakProgress = new HashMap<>();

    public World(RegistryKey<World> dimension, boolean isRemote) {
        this.dimension = dimension;
        this.field_72995_K = isRemote;
    }

    /** getDimensionKey */
    public RegistryKey<World> func_234923_W_() { return dimension; }
    /** getGameTime */
    public long func_82737_E() { return gameTime; }
    /** getServer: none for a client-side world. */
    public MinecraftServer func_73046_m() { return null; }

    @Override
    public BlockState getBlockState(BlockPos pos) { return blocks.get(pos); }

    /** sendBlockBreakProgress: a progress outside 0 to 9 clears it. */
    public void func_175715_c(int breakerId, BlockPos pos, int progress) {
        if (progress < 0 || progress > 9) {
            breakProgress.remove(breakerId);
        } else {
            breakProgress.put(breakerId, progress);
        }
    }

    /** getEntitiesWithinAABB */
    public <T extends Entity> List<T> func_217357_a(Class<T> type, AxisAlignedBB box) {
        return entities.stream().filter(type::isInstance).filter(entity -> box.intersects(entity.func_174813_aQ()))
                .map(type::cast).collect(Collectors.toList());
    }

    /** One game tick: the time advances and each entity still here ticks; removed entities leave. */
    public void tick() {
        gameTime++;
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.removed && entity.field_70170_p == this) { guardEntityTick(Entity::tick, entity); }
        }
        entities.removeIf(entity -> entity.removed);
    }

    public void guardEntityTick(Consumer<Entity> tick, Entity entity) { tick.accept(entity); }
}
