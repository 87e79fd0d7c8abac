// Stand-in for Minecraft's Entity: a position, motion and box in a world.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class Entity {
    private static int nextId;
    public final int entityId = nextId++;
    private final EntityType<?> type;
    private final UUID uuid = UUID.randomUUID();
    /** world */
    public World field_70170_p;
    /** rotationYaw */
    public float field_70177_z;
    /** rotationPitch */
    public float field_70125_A;
    private Vector3d position = new Vector3d(0, 0, 0);
    public Vector3d motion = position;
    public boolean removed;

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        this.field_70170_p = world;
    }

    /**
     * Does nothing, unlike Minecraft's Entity, whose base tick handles fire, air, portals and
     * falling.
     */
    public void tick() {
    }

    public EntityType<?> func_200600_R() { return type; }
    public UUID func_110124_au() { return uuid; }
    public Vector3d func_213303_ch() { return position; }
    public double func_226277_ct_() { return position.field_72450_a; }
    public double func_226278_cu_() { return position.field_72448_b; }
    public double func_226281_cx_() { return position.field_72449_c; }
    public void setPosition(double x, double y, double z) { position = new Vector3d(x, y, z); }
    /** setMotion */
    public void func_213293_j(double x, double y, double z) { motion = new Vector3d(x, y, z); }
    /** getBoundingBox: every entity here is half a block wide and high. */
    public AxisAlignedBB func_174813_aQ() {
        double x = func_226277_ct_(), y = func_226278_cu_(), z = func_226281_cx_();
        return new AxisAlignedBB(x - 0.25, y, z - 0.25, x + 0.25, y + 0.5, z + 0.25);
    }

    public void remove(boolean keepData) { removed = true; }
}
