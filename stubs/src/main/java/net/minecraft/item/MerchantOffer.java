// Stand-in for Minecraft's MerchantOffer: a trade with limited uses.
package net.minecraft.item;

public class MerchantOffer {
    private final int maxUses;
    public int uses;

    public MerchantOffer(int maxUses) { this.maxUses = maxUses; }
    /** hasNoUsesLeft */
    public boolean func_222217_o() { return uses >= maxUses; }
    /** resetUses */
    public void func_222203_h() { uses = 0; }
}
