// Stand-in for Adventure Apparatus' thrown pickaxe: it mines the block it hits.
package com.olihewi.adventureapparatus.entities;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ThrownPick extends Entity {
    private final LivingEntity thrower;
    public int ownerID;

    public ThrownPick(World world, LivingEntity thrower) {
        super(new EntityType<>(new ResourceLocation("adventureapparatus", "thrown_pick")), world);
        this.thrower = thrower;
        ownerID = thrower == null ? -1 : thrower.entityId;
    }

    public LivingEntity getThrower() { return thrower; }

    public void mine(BlockPos pos, BlockState state) {
        field_70170_p.func_175715_c(ownerID, pos, -1);
        field_70170_p.blocks.remove(pos);
    }
}
