/*
 * Runs one shop session against the host. It loads the mod on the client side, places an oak shop
 * for an owner facing north, and acts only through click, which puts a stack in a player's main
 * hand and calls the block's m_6227_ with a fresh BlockHitResult. The owner's two clicks set the
 * goods and then the price. The buyer's first click makes one sale, and the second click reuses
 * what is left in hand. Finally it draws the client copy of the shop once with PlayerShopTER and
 * prints what was drawn.
 */
import com.bradedex.playershops.PlayerShopsMain;
import com.bradedex.playershops.block.ModBlocks;
import com.bradedex.playershops.block.entity.custom.*;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import java.util.UUID;

import static net.minecraft.world.InteractionHand.MAIN_HAND;

/** The host's part: loads the mod, places an oak shop, sets it up, sells, and renders it once. */
public class ShopExample {
    /**
     * click and main share level and pos, so every click reaches the one shop placed in main.
     */
    static final Level level = new Level(false);
    static final BlockPos pos = new BlockPos(0, 64, 0);

    static void click(ServerPlayer player, ItemStack held) {
        player.m_21008_(MAIN_HAND, held);
        level.m_8055_(pos).m_60734_().m_6227_(level.m_8055_(pos), level, pos, player, MAIN_HAND, new BlockHitResult());
        // lastMessage is never cleared here, so a click that shows nothing prints the previous
        // message again.
        System.out.println("message: " + (player.lastMessage == null ? "none" : player.lastMessage.getString()));
    }

    public static void main(String[] args) throws Exception {
        ModLoader.load(PlayerShopsMain.class, Dist.CLIENT);
        // One ClientLevel serves both as level.client, where the shop's client copy lives, and as
        // Minecraft's f_91073_, which UtilRenderItem reads when rotating.
        level.client = Minecraft.m_91087_().f_91073_ = new ClientLevel();
        Item diamond = new Item(new Item.Properties()), emerald = new Item(new Item.Properties());
        ServerPlayer owner = new ServerPlayer(UUID.randomUUID()), buyer = new ServerPlayer(UUID.randomUUID());
        level.place(pos, ModBlocks.OAK_PLAYER_SHOP_BLOCK.get(), owner, Direction.NORTH);
        PlayerShopBlockEntity shop = (PlayerShopBlockEntity) level.m_7702_(pos);
        click(owner, new ItemStack(diamond, 8));
        click(owner, new ItemStack(emerald, 3));
        click(buyer, new ItemStack(emerald, 10));
        // The sale moves 8 diamonds to the buyer and 3 emeralds into the coin slot, so stock reads
        // 8 - 8 = 0.
        System.out.printf("sold: buyer got %d, stock %d, coins %d, power %d%n", buyer.m_150109_().f_35974_.get(1).m_41613_(),
                shop.stockItemHandler.getStackInSlot(0).m_41613_(), shop.coinItemHandler.getStackInSlot(0).m_41613_(), shop.currentPowerLevel);
        // The hand now holds 10 - 3 = 7 emeralds, clicked against the stock the first sale used
        // up.
        click(buyer, buyer.m_21120_(MAIN_HAND));
        // Draws the client level's copy, the one sendUpdate keeps current, not the server's shop.
        new PlayerShopTER(null).m_6922_((PlayerShopBlockEntity) level.client.m_7702_(pos), 0, new PoseStack(), null, 0, 0);
        System.out.println("drawn: " + Minecraft.m_91087_().f_91062_.drawn + ", " + Minecraft.m_91087_().m_91291_().drawn.size() + " items");
    }
}
