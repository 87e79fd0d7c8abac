// Stand-in for Minecraft's ItemStack.
package net.minecraft.item;

import java.util.function.Consumer;

import net.minecraft.entity.LivingEntity;

public class ItemStack {
    private final Item item;
    public int count;
    /**
     * Unbounded: damageItem never breaks the stack or calls onBroken, unlike Minecraft.
     */
    public int damage;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /** getItem */
    public Item func_77973_b() { return item; }
    /** isEmpty */
    public boolean func_190926_b() { return item == null || count <= 0; }
    /** getRarity */
    public Rarity func_77953_t() { return item.rarity; }
    /** shrink */
    public void func_190918_g(int amount) { count -= amount; }
    /** damageItem */
    public void func_222118_a(int amount, LivingEntity entity, Consumer<LivingEntity> onBroken) { damage += amount; }
}
