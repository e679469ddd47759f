/*
 * Loads the mod once, as a client would. Before each test it places a fresh oak shop, owned by
 * owner, on a new client level, and keeps the shop's entity and block. Players act only through
 * click, which sets the main hand, clears lastMessage and calls the block's m_6227_. setUp prices
 * 4 diamonds at 5 emeralds. state flattens the power, the countdown and the four stacks into a
 * list, so server and client copies can be compared with assertEquals.
 */
package com.bradedex.playershops;

import com.bradedex.playershops.block.*;
import com.bradedex.playershops.block.entity.*;
import com.bradedex.playershops.block.entity.custom.*;
import com.bradedex.playershops.block.entity.custom.varients.*;
import com.bradedex.playershops.screen.*;
import com.mojang.blaze3d.vertex.*;
import dev.ftb.mods.ftbteams.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;
import java.util.*;

import static com.bradedex.playershops.block.custom.PlayerShopBlock.FACING;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraftforge.client.event.EntityRenderersEvent.RegisterRenderers.PROVIDERS;
import static org.junit.jupiter.api.Assertions.*;

/** The mod as the host loads it; an oak shop placed and clicked as players would. */
class PlayerShopsTest {
    static final Item DIAMOND = new Item(new Item.Properties()), EMERALD = new Item(new Item.Properties());
    static final ItemStack EMPTY = ItemStack.f_41583_;
    static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * JUnit builds a new instance per test by default, so owner and other get new ids in every
     * test.
     */
    final ServerPlayer owner = new ServerPlayer(UUID.randomUUID()), other = new ServerPlayer(UUID.randomUUID());
    final Level level = new Level(false);
    PlayerShopBlockEntity shop;
    Block block;

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(PlayerShopsMain.class, Dist.CLIENT);
    }

    @BeforeEach
    void place() {
        // A new client level each time, so client copies from earlier tests are gone.
        level.client = new ClientLevel();
        level.place(POS, ModBlocks.OAK_PLAYER_SHOP_BLOCK.get(), owner, Direction.NORTH);
        shop = (PlayerShopBlockEntity) level.m_7702_(POS);
        block = shop.m_58900_().m_60734_();
    }

    // Returns the message shown, if any.
    String click(ServerPlayer player, ItemStack held) {
        player.m_21008_(MAIN_HAND, held);
        player.lastMessage = null;
        block.m_6227_(level.m_8055_(POS), level, POS, player, MAIN_HAND, new BlockHitResult());
        // substring(20) strips the "message.playershops." prefix, which is 20 characters long,
        // leaving keys such as team_shop_on.
        return player.lastMessage == null ? null : player.lastMessage.getString().substring(20);
    }

    // 4 diamonds for 5 emeralds, 12 diamonds in stock.
    void setUp() {
        // The first click stocks the held 4 diamonds and makes them the goods; the second sets the
        // 5-emerald price.
        click(owner, new ItemStack(DIAMOND, 4));
        click(owner, new ItemStack(EMERALD, 5));
        // Stock is then forced to 12 diamonds, enough for 12 / 4 = 3 sales.
        shop.stockItemHandler.setStackInSlot(0, new ItemStack(DIAMOND, 12));
    }

    ServerPlayer teamMate() {
        ServerPlayer mate = new ServerPlayer(UUID.randomUUID());
        ModList.get().setLoaded("ftbteams", true);
        // Marking ftbteams as loaded is not enough on its own; PlayerShopsMain is built again so
        // ftbTeamsCompat is read anew.
        new PlayerShopsMain();
        FTBTeamsAPI.join(owner.m_142081_(), "red");
        // Both join team "red", so arePlayersInSameTeam holds for owner and mate but not for
        // other.
        FTBTeamsAPI.join(mate.m_142081_(), "red");
        return mate;
    }

    static List<Object> stacks(ItemStack... stacks) {
        List<Object> items = new ArrayList<>();
        // Stacks are compared as item and count pairs because ItemStack does not override equals.
        for (ItemStack stack : stacks) items.addAll(List.of(stack.m_41720_(), stack.m_41613_()));
        return items;
    }

    static List<Object> state(PlayerShopBlockEntity shop) {
        return List.of(shop.currentPowerLevel, shop.onTicks, stacks(shop.getSellingItemStack(), shop.getBuyingItemStack(),
                shop.stockItemHandler.getStackInSlot(0), shop.coinItemHandler.getStackInSlot(0)));
    }

    PlayerShopBlockEntity clientShop() {
        return (PlayerShopBlockEntity) level.client.m_7702_(POS);
    }

    @Test
    void startGivesElevenShopsEachWithItsOwnTickingEntity() {
        // List.copyOf fixes both lists in registration order, so index i of types belongs to index
        // i of blocks.
        var types = List.copyOf(ModBlockEntities.BLOCK_ENTITIES.getEntries());
        var blocks = List.copyOf(ModBlocks.BLOCKS.getEntries());
        assertEquals(List.of(11, 11, 11), List.of(blocks.size(), ModBlocks.ITEMS.getEntries().size(), types.size()));
        for (int i = 0; i < 11; i++) {
            level.place(POS, blocks.get(i).get(), owner, Direction.NORTH);
            shop = (PlayerShopBlockEntity) level.m_7702_(POS);
            // Power and countdown set to 1 make one tick enough to show each variant's entity
            // ticks: 1 counts down to 0 and the power drops.
            shop.currentPowerLevel = shop.onTicks = 1;
            level.tick();
            assertEquals(List.of(types.get(i).get(), 0), List.of(shop.m_58903_(), shop.currentPowerLevel));
        }
        // Both values are tried, so the flag must follow ModList each time PlayerShopsMain is
        // built.
        for (boolean loaded : new boolean[] {false, true}) {
            ModList.get().setLoaded("ftbteams", loaded);
            new PlayerShopsMain();
            assertEquals(loaded, PlayerShopsMain.ftbTeamsCompat);
        }
    }

    @Test
    void theWindowFacesThePlacerAndTurnsWithTheStructure() {
        var south = level.m_8055_(POS);
        // Placed with NORTH, the state faces SOUTH. A clockwise quarter turn gives WEST, a
        // left-right mirror gives NORTH, and a front-back mirror leaves SOUTH.
        assertEquals(List.of(Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.SOUTH), List.of(south.m_61143_(FACING),
                south.m_60717_(Rotation.CLOCKWISE_90).m_61143_(FACING), block.m_6943_(south, Mirror.LEFT_RIGHT).m_61143_(FACING),
                block.m_6943_(south, Mirror.FRONT_BACK).m_61143_(FACING)));
        assertTrue(shop.isOwner(block, owner) && !shop.isOwner(block, other));
        // A shop placed straight on the client level knows no owner there, so isOwner is false
        // even for its placer.
        level.client.place(POS, block, owner, Direction.EAST);
        assertFalse(clientShop().isOwner(block, owner));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theFunctionalBlocksTabAloneGetsTheShopsInOrder() throws Exception {
        List<Item> shops = new ArrayList<>();
        // The names are in the order the functional blocks tab must show, which differs from
        // declaration order.
        for (String wood : "ACACIA BIRCH CRIMSON JUNGLE DARK_OAK OAK SPRUCE WARPED CHERRY MANGROVE BAMBOO".split(" ")) {
            shops.add(((RegistryObject<Block>) ModBlocks.class.getField(wood + "_PLAYER_SHOP_BLOCK").get(null)).get().m_5456_());
        }
        assertEquals(2, ModLoader.creativeTabs.size());
        // Of the two tabs the loader sees, only the functional blocks tab may hold entries, and it
        // must hold exactly these eleven items in this order.
        ModLoader.creativeTabs.forEach(tab -> assertEquals(tab.getTabKey() == CreativeModeTabs.f_256791_ ? shops : List.of(), tab.entries));
    }

    @Test
    void theOwnerStocksTheGoodsCopiesThePriceThenOpensTheMenu() {
        ItemStack goods = new ItemStack(DIAMOND, 4), price = new ItemStack(EMERALD, 5);
        click(owner, goods);
        click(owner, price);
        assertSame(price, owner.m_21120_(MAIN_HAND));
        // The goods stack itself goes into stock, while the goods and price kept by the shop are
        // copies.
        assertTrue(shop.stockItemHandler.getStackInSlot(0) == goods && shop.getSellingItemStack() != goods && shop.getBuyingItemStack() != price);
        // The client copy matches too: no power, no countdown, the goods in stock and empty coins.
        assertEquals(List.of(0, 0, stacks(goods, price, goods, EMPTY)), state(clientShop()));
        click(owner, EMPTY);
        var slots = owner.f_36096_.f_38839_;
        // An empty-handed owner click opens the menu with 38 slots: stock at 0, coins at 1, then
        // the 36 inventory slots.
        assertEquals(List.of(38, goods, EMPTY), List.of(slots.size(), slots.get(0).m_7993_(), slots.get(1).m_7993_()));
        assertInstanceOf(PlayerShopScreen.class, Minecraft.m_91087_().f_91080_);
    }

    @Test
    void aSneakingOwnerSwapsTheTeamShopForTeamMates() {
        ServerPlayer mate = teamMate();
        setUp();
        owner.m_20260_(true);
        assertFalse(shop.isOwner(block, mate));
        // Sneaking with an empty hand toggles team mode; the first click turns it on.
        assertEquals("team_shop_on", click(owner, EMPTY));
        assertTrue(shop.isOwner(block, mate) && !shop.isOwner(block, other));
        assertEquals("team_shop_off", click(owner, EMPTY));
        assertFalse(shop.isOwner(block, mate));
    }

    @Test
    void aSaleSwapsTheGoodsForThePriceAndRaisesThePower() {
        setUp();
        var slots = other.m_150109_().f_35974_;
        // Slot 1 holds 58 diamonds and slots 2 to 35 are full, so two sales bring 58 + 4 + 4 = 66
        // diamonds: 64 stay in slot 1 and 2 fall to the ground.
        slots.set(1, new ItemStack(DIAMOND, 58));
        Collections.fill(slots.subList(2, 36), new ItemStack(EMERALD, 64));
        // 7 emeralds cover the 5-emerald price, so the sale goes through without a message.
        assertNull(click(other, new ItemStack(EMERALD, 7)));
        click(other, new ItemStack(EMERALD, 5));
        assertEquals(stacks(EMPTY, new ItemStack(DIAMOND, 64)), stacks(slots.subList(0, 2).toArray(ItemStack[]::new)));
        assertEquals(List.of(DIAMOND, 2), stacks(((ItemEntity) level.entities.get(0)).m_32055_()));
        // After two sales: power 2, countdown back at startingOnTicks, stock 12 - 4 - 4 = 4, coins
        // 5 + 5 = 10.
        assertEquals(List.of(2, shop.startingOnTicks, List.of(DIAMOND, 4, EMERALD, 5, DIAMOND, 4, EMERALD, 10)), state(clientShop()));
    }

    @Test
    void eachRefusalShowsItsMessageAndChangesNothing() {
        // LinkedHashMap keeps the cases in order, and its keys are distinct lambdas, so both
        // no_funds cases stay.
        Map<Runnable, String> refusals = new LinkedHashMap<>();
        // Stock of another item counts as empty stock.
        refusals.put(() -> shop.stockItemHandler.setStackInSlot(0, new ItemStack(EMERALD, 12)), "shop_empty_stock");
        refusals.put(() -> shop.coinItemHandler.setStackInSlot(0, new ItemStack(EMERALD, 636)), "shop_full_profit");
        // 4 emeralds in hand fall short of the 5-emerald price.
        refusals.put(() -> other.m_21120_(MAIN_HAND).m_41764_(4), "no_funds");
        // Filling slots 1 to 35 with emeralds leaves no free slot for the goods.
        refusals.put(() -> Collections.fill(other.m_150109_().f_35974_.subList(1, 36), new ItemStack(EMERALD, 64)), "inv_full");
        // An empty price with an empty hand is still refused as no_funds.
        refusals.put(() -> { shop.setBuyingItemStack(EMPTY); other.m_21008_(MAIN_HAND, EMPTY); }, "no_funds");
        refusals.forEach((refuse, message) -> {
            // place and setUp run again for each case, so no case sees another's changes.
            place();
            setUp();
            other.m_21008_(MAIN_HAND, new ItemStack(EMERALD, 7));
            refuse.run();
            // before is taken after the change, so the check covers only what the refused click
            // itself does.
            List<Object> before = List.of(state(shop), stacks(other.m_21120_(MAIN_HAND)));
            assertEquals(message, click(other, other.m_21120_(MAIN_HAND)));
            assertEquals(before, List.of(state(shop), stacks(other.m_21120_(MAIN_HAND))));
        });
    }

    @Test
    void thePowerHoldsForOnTicksThenFallsAndCapsAtFifteen() {
        setUp();
        shop.stockItemHandler.setStackInSlot(0, new ItemStack(DIAMOND, 64));
        // Sixteen sales of 4 use the 64 diamonds exactly and push the power past 15.
        for (int sale = 0; sale < 16; sale++) click(other, new ItemStack(EMERALD, 5));
        // Counting from 1 runs startingOnTicks - 1 ticks, so the power must still be up; the
        // single tick below must drop it.
        for (int tick = 1; tick < shop.startingOnTicks; tick++) level.tick();
        // The count is recorded so the drop can be shown to send comparator updates.
        int updates = level.comparatorUpdates;
        assertEquals(15, block.m_6782_(level.m_8055_(POS), level, POS));
        level.tick();
        assertEquals(0, block.m_6782_(level.m_8055_(POS), level, POS));
        assertTrue(level.comparatorUpdates > updates);
    }

    @Test
    void onlyASneakingOwnersHitDropsTheShop() {
        setUp();
        shop.coinItemHandler.setStackInSlot(0, new ItemStack(EMERALD, 10));
        other.m_20260_(true);
        // other sneaks from the start, the owner's first hit is not sneaking, and only the owner's
        // second, sneaking hit removes the block. m_20260_ after each hit sets sneaking for the
        // next round.
        for (ServerPlayer player : List.of(other, owner, owner)) {
            assertSame(shop, level.m_7702_(POS));
            block.m_6256_(level.m_8055_(POS), level, POS, player);
            player.m_20260_(true);
        }
        assertNull(level.m_8055_(POS));
        ItemStack[] drops = level.entities.stream().map(entity -> ((ItemEntity) entity).m_32055_()).toArray(ItemStack[]::new);
        // Drops must come in dropShop's order: the shop's own item, 12 diamonds of stock, 10
        // emeralds of coins.
        assertEquals(List.of(block.m_5456_(), 1, DIAMOND, 12, EMERALD, 10), stacks(drops));
    }

    @Test
    void aSavedShopLoadsWithItsWholeState() {
        ServerPlayer mate = teamMate();
        setUp();
        // A sale and a team toggle come first, so the saved tag carries non-zero power, a running
        // countdown and teamShop set.
        click(other, new ItemStack(EMERALD, 5));
        owner.m_20260_(true);
        click(owner, EMPTY);
        PlayerShopBlockEntity loaded = new OakShopBlockEntity(POS, shop.m_58900_());
        // A fresh entity reads the saved tag. Equal state, and both owner and mate passing
        // isOwner, show that every field survives.
        loaded.m_142466_(shop.m_187482_());
        assertEquals(state(shop), state(loaded));
        assertTrue(loaded.isOwner(block, owner) && loaded.isOwner(block, mate));
    }

    @Test
    void aClientShopDrawsThePriceTheGoodsAndTheStock() {
        // Every registered type must map to PlayerShopTER in PROVIDERS, so all eleven variants
        // share the renderer.
        ModBlockEntities.BLOCK_ENTITIES.getEntries().forEach(type -> assertInstanceOf(PlayerShopTER.class, PROVIDERS.get(type.get()).m_173570_(null)));
        Minecraft minecraft = Minecraft.m_91087_();
        // Minecraft is pointed at the level that receives the shop's updates, because rendering
        // reads f_91073_.
        minecraft.f_91073_ = (ClientLevel) level.client;
        minecraft.m_91291_().drawn.clear();
        PoseStack pose = new PoseStack();
        level.client.place(POS, block, owner, Direction.NORTH);
        new PlayerShopTER(null).m_6922_(clientShop(), 0, pose, null, 0, 0);
        // A client shop with no goods or price draws no items.
        assertEquals(List.of(), minecraft.m_91291_().drawn);
        setUp();
        click(other, new ItemStack(EMERALD, 5));
        minecraft.f_91062_.drawn.clear();
        new PlayerShopTER(null).m_6922_(clientShop(), 0, pose, null, 0, 0);
        // After one sale the stock is 12 - 4 = 8 diamonds, and the third text line reads Qty: 2.
        assertEquals(List.of("x5", "x4", "Qty: 2"), minecraft.f_91062_.drawn);
        assertEquals(List.of(EMERALD, 5, DIAMOND, 4), stacks(minecraft.m_91291_().drawn.toArray(ItemStack[]::new)));
        // Depth 0 shows that every push during rendering is matched by a pop.
        assertEquals(0, pose.depth);
    }
}
