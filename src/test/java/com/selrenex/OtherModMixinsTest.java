/*
 * Each test calls one method of another mod directly, with the host's classes around it, and
 * asserts the behaviour expected of that mod once the game runs with it. WORLD is a shared World
 * built with false, for tests that only need some world. Tests that inspect entity lists or blocks
 * build their own world, so entries do not carry over between tests. The helpers make entities and
 * registry-named items; nametags clears and returns the shared LootBeamRenderer record.
 */
package com.selrenex;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.feywild.feywild.entity.base.TraderEntity;
import com.github.clevernucleus.playerex.init.EventHandler;
import com.lootbeams.ClientSetup;
import com.lootbeams.Configuration;
import com.lootbeams.LootBeamRenderer;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mrbysco.telepass.item.ItemTeleCompass;
import com.obscuria.obscureapi.world.classes.TooltipHandler;
import com.olihewi.adventureapparatus.entities.ThrownPick;
import com.solmochi.partysystem.client.gui.GuiHelper;
import com.solmochi.partysystem.client.render.PartyHUDRenderer;
import com.solsdamageindicator.event.ServerDamageHandler;

import de.markusbordihn.dailyrewards.player.PlayerRewardManager;
import insane96mcp.progressivebosses.module.wither.feature.AttackFeature;
import net.gendevo.stardewarmory.util.events.ForgeEventHandler;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.boss.WitherEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.MerchantOffer;
import net.minecraft.item.Rarity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.client.event.RenderNameplateEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerXpEvent;
import team.creative.itemphysic.server.ItemPhysicServer;

class OtherModMixinsTest {
    private static final World WORLD = new World(World.field_234918_g_, false);

    /** An entity naming its owner in the three ways Sol's Damage Indicator looks for; a String owner makes getOwner throw. */
    public static class Pet extends Entity {
        Object owner;
        UUID ownerUUID;
        UUID ownerId;

        Pet(World world) {
            super(new EntityType<>(new ResourceLocation("minecraft", "wolf")), world);
        }

        public Object getOwner() {
            if (owner instanceof String) {
                throw new IllegalStateException((String) owner);
            }
            return owner;
        }

        public UUID getOwnerUUID() {
            return ownerUUID;
        }

        public UUID getOwnerId() {
            return ownerId;
        }
    }

    private static LivingEntity living(String type) {
        // The modid namespace is shared, so only the path tells these types apart, as the boss bar
        // test relies on.
        return new LivingEntity(new EntityType<>(new ResourceLocation("modid", type)), WORLD);
    }

    private static Item item(String namespace, String path, Food food, Rarity rarity) {
        // The registry name decides blacklist matching in the LootBeams test; food and rarity feed
        // the tooltip and nametag tests.
        return new Item(food, rarity).setRegistryName(new ResourceLocation(namespace, path));
    }

    private static List<String> nametags(Item item) {
        // Clears drawn first and then returns that same shared list, so each result is only valid
        // until the next call. The null buffer is never read by the recorder.
        LootBeamRenderer.drawn.clear();
        ItemEntity entity = new ItemEntity(WORLD, 0, 64, 0, new ItemStack(item, 1));
        ClientSetup.onRenderNameplate(new RenderNameplateEvent(entity, new MatrixStack(), null));
        return LootBeamRenderer.drawn;
    }

    @Test
    void aThrownPickMinesNothingAndPullsNearbyItemsToItsThrower() {
        World world = new World(World.field_234918_g_, false);
        ThrownPick pick = new ThrownPick(world, living("thrower"));
        pick.setPosition(10, 0, 0);
        ItemEntity near = new ItemEntity(world, 10.5, 0, 0, null);
        ItemEntity far = new ItemEntity(world, 12, 0, 0, null);
        world.entities.addAll(asList(near, far));
        BlockPos pos = new BlockPos(11, 0, 0);
        world.blocks.put(pos, new BlockState());
        // After mine, the block state must still be present and breakProgress must hold no entry
        // under pick.ownerID.
        world.func_175715_c(pick.ownerID, pos, 5);

        pick.mine(pos, world.getBlockState(pos));
        assertNotNull(world.getBlockState(pos));
        assertFalse(world.breakProgress.containsKey(pick.ownerID));
        // The expected values fit a pull toward x 0: 0.1 × (0 − 10.5) = −1.05 sideways, and
        // sqrt(sqrt(10.5²)) × 0.08 = sqrt(10.5) × 0.08 upward. The item 0.5 from the pick is
        // pulled, but the one 2 away keeps delay 0.
        assertEquals(-1.05, near.motion.field_72450_a, 1e-9);
        assertEquals(Math.sqrt(10.5) * 0.08, near.motion.field_72448_b, 1e-9);
        assertEquals(2, near.pickupDelay);
        assertEquals(0, far.pickupDelay);

        // Picks at the origin, beside an item each: one on a client-side world, one without a thrower.
        World client = new World(World.field_234918_g_, true);
        ItemEntity clientItem = new ItemEntity(client, 0, 0, 0, null);
        ItemEntity lone = new ItemEntity(world, 0, 0, 0, null);
        client.entities.add(clientItem);
        world.entities.add(lone);
        new ThrownPick(client, living("thrower")).mine(pos, null);
        new ThrownPick(world, null).mine(pos, null);
        // Neither pick may pull anything even with a null block state, so the summed delays must
        // stay 0.
        assertEquals(0, clientItem.pickupDelay + lone.pickupDelay);
    }

    @Test
    void dailyRewardsLogoutSurvivesANullPlayer() {
        ServerPlayerEntity player = new ServerPlayerEntity(null, null);
        PlayerRewardManager.playerList.add(player);
        // The logout with a null player must return without throwing, and the real player's logout
        // after it must still remove that player from the shared playerList.
        PlayerRewardManager.handlePlayerLoggedOutEvent(new PlayerEvent.PlayerLoggedOutEvent(null));
        PlayerRewardManager.handlePlayerLoggedOutEvent(new PlayerEvent.PlayerLoggedOutEvent(player));
        assertFalse(PlayerRewardManager.playerList.contains(player));
    }

    @Test
    void feywildTradersRestockAnOfferThatRanOut() {
        MerchantOffer last = new MerchantOffer(1);
        MerchantOffer more = new MerchantOffer(3);
        // Each trade adds one use; the offer built with 1 is expected to be reset to 0, while the
        // one built with 3 keeps its single use.
        new TraderEntity().func_213704_a(last);
        new TraderEntity().func_213704_a(more);
        assertEquals(0, last.uses);
        assertEquals(1, more.uses);
    }

    @Test
    void anyPlayerPicksUpAnItemOwnedByAnother() {
        PlayerEntity owner = new PlayerEntity(WORLD);
        PlayerEntity other = new PlayerEntity(WORLD);
        ItemEntity item = new ItemEntity(WORLD, 0, 64, 0, new ItemStack(item("minecraft", "stick", null, Rarity.COMMON), 1));
        // The item's owner is a different player, yet its stack must still end up in other's
        // inventory.
        item.owner = owner.func_110124_au();
        ItemPhysicServer.onCollideWithPlayer(item, other, false);
        assertEquals(asList(item.func_92059_d()), other.inventory);
    }

    @Test
    void lootBeamsDrawsTheNametagOfUnlistedCommonItems() {
        // With ONLY_RARE on, the unlisted common stick must still be drawn. A blacklist entry
        // without a colon excludes a whole namespace, and one with a colon excludes a single id,
        // so othermod:gem and minecraft:apple are skipped. Each tag's hex comes from getRGB on its
        // rarity colour, with alpha ff.
        Configuration.ONLY_RARE.set(true);
        Configuration.BLACKLIST.set(asList("othermod", "minecraft:apple"));
        assertEquals(asList("minecraft:stick ffffffff"), nametags(item("minecraft", "stick", null, Rarity.COMMON)));
        assertEquals(emptyList(), nametags(item("othermod", "gem", null, Rarity.COMMON)));
        assertEquals(emptyList(), nametags(item("minecraft", "apple", null, Rarity.COMMON)));
        assertEquals(asList("minecraft:diamond ff55ffff"), nametags(item("minecraft", "diamond", null, Rarity.RARE)));
        Configuration.ALL_ITEMS.set(true);
        assertEquals(1, nametags(item("minecraft", "stick", null, Rarity.COMMON)).size());
        // Configuration is static, so ALL_ITEMS is turned off again for later tests.
        Configuration.ALL_ITEMS.set(false);
    }

    @Test
    void obscureApiShowsHealingInTheIconFontInsteadOfTheFoodLine() {
        List<ITextComponent> tooltip = new ArrayList<>(asList(new StringTextComponent("Apple"), new StringTextComponent("Tasty")));
        // A food built with 3 must add one line at index 1, after the name: the icon.food text
        // followed by 7, in the obscure_api icons font.
        TooltipHandler.Icons.putFoodIcons(tooltip, new ItemStack(item("minecraft", "apple", new Food(3), Rarity.COMMON), 1));
        assertEquals(3, tooltip.size());
        assertEquals(new TranslationTextComponent("icon.food").getString() + 7, tooltip.get(1).getString());
        assertEquals(new ResourceLocation("obscure_api", "icons"), tooltip.get(1).getStyle().getFont());

        // A null food and one built with 0 must both leave the tooltip unchanged.
        for (Food food : asList(null, new Food(0))) {
            List<ITextComponent> plain = new ArrayList<>(asList(new StringTextComponent("Stick")));
            TooltipHandler.Icons.putFoodIcons(plain, new ItemStack(item("minecraft", "stick", food, Rarity.COMMON), 1));
            assertEquals(1, plain.size());
        }
    }

    @Test
    void thePartyHungerBarIsNotDrawn() {
        GuiHelper.drawn.clear();
        // The call must add nothing to GuiHelper.drawn, whatever sizes are passed.
        GuiHelper.drawHungerBar(new MatrixStack(), 0, 0, 80, 4, 18);
        assertEquals(emptyList(), GuiHelper.drawn);
    }

    @Test
    void thePartyHudDrawsNeitherHungerNorExperience() {
        GuiHelper.drawn.clear();
        // Of a member's row only the name line may be drawn.
        PartyHUDRenderer.renderMember(new MatrixStack(), "Alex", 18, 0.5F, 0, 0);
        assertEquals(asList("name Alex"), GuiHelper.drawn);
    }

    @Test
    void playerExIgnoresNegativeExperience() {
        PlayerEntity player = new PlayerEntity(WORLD);
        // After −5 then 5 the total must be 5, so the negative change is dropped rather than
        // summed to 0.
        EventHandler.onExperienceProcessed(new PlayerXpEvent.XpChange(player, -5));
        EventHandler.onExperienceProcessed(new PlayerXpEvent.XpChange(player, 5));
        assertEquals(5, player.experienceTotal);
    }

    @Test
    void aWitherChargeNeitherShieldsNorHealsTheWither() {
        WitherEntity wither = new WitherEntity(WORLD);
        AttackFeature feature = new AttackFeature();
        // The charge must leave no invulnerable ticks. With 40 set by hand, the update must leave
        // health at 20.
        feature.doCharge(wither, 3);
        assertEquals(0, wither.getInvulnerableTicks());
        wither.setInvulnerableTicks(40);
        feature.onUpdate(new LivingEvent.LivingUpdateEvent(wither));
        assertEquals(20, wither.health);
    }

    @Test
    void solsDamageIndicatorTracesOwnersWithoutThrowing() throws Exception {
        MinecraftServer server = Game.server();
        // The player joins a running server, which gives the two UUID cases a logged-in player to
        // resolve to.
        ServerPlayerEntity player = Game.join(server, World.field_234920_i_, 0, 64, 0);
        Pet pet = new Pet(player.field_70170_p);
        pet.owner = player;
        assertSame(player, ServerDamageHandler.findResponsiblePlayer(pet));
        // Each owner route is cleared before the next is set, so every assertion exercises exactly
        // one of getOwner, getOwnerUUID and getOwnerId.
        pet.owner = null;
        pet.ownerUUID = player.func_110124_au();
        assertSame(player, ServerDamageHandler.findResponsiblePlayer(pet));
        pet.ownerUUID = null;
        pet.ownerId = player.func_110124_au();
        assertSame(player, ServerDamageHandler.findResponsiblePlayer(pet));
        pet.ownerId = null;
        pet.owner = "broken";
        // A throwing getOwner must give null instead of the exception, and so must a plain Entity
        // with none of the owner methods.
        assertNull(ServerDamageHandler.findResponsiblePlayer(pet));
        assertNull(ServerDamageHandler.findResponsiblePlayer(new Entity(pet.func_200600_R(), player.field_70170_p)));
    }

    @Test
    void solsBossBarIsOffForBlacklistedEntityTypes() {
        // The modid:mob_exemplo type must switch the bar off, while modid:other_boss keeps it on.
        assertFalse(ServerDamageHandler.isBossBarActive(living("mob_exemplo"), new ServerBossInfo()));
        assertTrue(ServerDamageHandler.isBossBarActive(living("other_boss"), new ServerBossInfo()));
    }

    @Test
    void aWornStardewRingDoesNotCountAsEquipped() {
        PlayerEntity player = new PlayerEntity(WORLD);
        Item ring = item("stardewarmory", "ring", null, Rarity.RARE);
        player.inventory.add(new ItemStack(ring, 1));
        // A ring that is only in the main inventory must not count as equipped.
        assertFalse(ForgeEventHandler.isRingEquipped(player, ring));
    }

    @Test
    void aTelePassCompassIsUsedUpInsteadOfDamaged() {
        ItemTeleCompass compass = new ItemTeleCompass();
        ItemStack stack = new ItemStack(compass, 2);
        // Use on a stack of 2 must take one compass away and leave damage at 0.
        compass.func_77659_a(WORLD, new PlayerEntity(WORLD), stack);
        assertEquals(1, stack.count);
        assertEquals(0, stack.damage);
    }
}
