/*
 * The shop block shared by all wood variants, with a FACING state, a fixed two-box shape and a
 * block entity picked per variant. Placing the block records the placer as owner. The owner's
 * main-hand clicks first fix the selling template and initial stock, then the price template, then
 * swap team ownership (when sneaking with the compat flag on) or open the shop menu. Other
 * players' clicks run a sale, which checks stock, profit room and payment before moving items and
 * raising currentPowerLevel, the value m_6782_ reports. A sneaking owner who hits the block drops
 * the shop.
 */
package com.bradedex.playershops.block.custom;

import com.bradedex.playershops.PlayerShopsMain;
import com.bradedex.playershops.block.ModBlocks;
import com.bradedex.playershops.block.entity.ModBlockEntities;
import com.bradedex.playershops.block.entity.custom.PlayerShopBlockEntity;
import com.bradedex.playershops.block.entity.custom.varients.AcaciaShopBlockEntity;
import com.bradedex.playershops.block.entity.custom.varients.BambooShopBlockEntity;
import com.bradedex.playershops.block.entity.custom.varients.BirchShopBlockEntity;
import com.bradedex.playershops.block.entity.custom.varients.CherryShopBlockEntity;
import com.bradedex.playershops.block.entity.custom.varients.CrimsonShopBlockEntity;
import com.bradedex.playershops.block.entity.custom.varients.DarkOakShopBlockEntity;
import com.bradedex.playershops.block.entity.custom.varients.JungleShopBlockEntity;
import com.bradedex.playershops.block.entity.custom.varients.MangroveShopBlockEntity;
import com.bradedex.playershops.block.entity.custom.varients.OakShopBlockEntity;
import com.bradedex.playershops.block.entity.custom.varients.SpruceShopBlockEntity;
import com.bradedex.playershops.block.entity.custom.varients.WarpedShopBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

@SuppressWarnings("deprecation")
public class PlayerShopBlock extends BaseEntityBlock {
    /**
     * Part of every state of this block: set on placement and remapped by rotation and mirroring.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public PlayerShopBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Two boxes in the same units: a 14 by 3 by 14 slab from height 0 to 3, and a 10 by 10 by 10
     * cube resting on it from 3 to 13. Both are centred on x and z at 8, so the shape looks the
     * same for every FACING.
     */
    private static final VoxelShape SHAPE =
            Shapes.m_83110_(
                    Block.m_49796_( 1f,  0f,  1f,  15f, 3f, 15f),
                    Block.m_49796_(3f,   3f,  3f,  13f, 13f, 13f)
            );

    @Override
    public boolean m_7278_(BlockState state) {
        // Answers true for every state, whatever its FACING.
        return true;
    }

    @Override
    public int m_6782_(BlockState blockState, Level level, BlockPos pos) {
        // Reads currentPowerLevel from the block entity. Each sale raises it by one up to 15. A
        // position without a PlayerShopBlockEntity throws rather than returning a default.
        BlockEntity blockEntity = level.m_7702_(pos);
        if (blockEntity instanceof PlayerShopBlockEntity shopBlockEntity) {
            return shopBlockEntity.currentPowerLevel;
        } else {
            throw new IllegalStateException("Our Container provider is missing!");
        }
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // One shared shape for every state and context, since FACING does not change it.
        return SHAPE;
    }

    /**
     * Records the entity that placed this block as the shop's owner.
     */
    @Override
    public void m_6402_(Level world, BlockPos pos, BlockState state, LivingEntity entity, ItemStack stack) {
        // No owner is set when f_46443_ is true or when the block entity at pos is not a
        // PlayerShopBlockEntity.
        if (world.f_46443_) return;
        if (!(world.m_7702_(pos) instanceof PlayerShopBlockEntity te)) return;

        te.setOwner(entity);
    }

    /**
     * Used by player directional placement, to cardinalize a shop block's sell window.
     */
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    /**
     * Used to [re]cardinalize the shop block sell window after world structure rotation.
     */
    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    /**
     * Used to set a shop block to the exact cardinal world structure mirror.
     */
    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    /**
     * Registers the facing property in this block's state definition.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // FACING must be registered here so that m_5573_, m_6843_ and m_6943_ can read and set it
        // on this block's states.
        pBuilder.m_61104_(FACING);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        // MODEL keeps the block's own model drawn, alongside the PlayerShopTER that RegistryClient
        // attaches to each shop block entity type.
        return RenderShape.MODEL;
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // All the shop logic runs only when m_5776_ is false. The final return passes the same
        // flag to m_19078_, so both sides answer from one value while only one side changes
        // anything.
        if (!pLevel.m_5776_()) {
            BlockEntity entity = pLevel.m_7702_(pPos);
            // A shop block whose block entity is not a PlayerShopBlockEntity fails loudly instead
            // of silently ignoring the click.
            if (!(entity instanceof PlayerShopBlockEntity shop)) throw new IllegalStateException("Our Container provider is missing!");

            // Owner clicks are handled only for the main hand and step through setup in order. The
            // menu cannot open until both the selling and the buying templates are set.
            if (shop.isOwner(this, pPlayer)) {
                if (pHand == InteractionHand.MAIN_HAND) {
                    // First setup click: a copy of the held stack becomes the selling template,
                    // and the held stack itself moves into stock slot 0, emptying the hand. If the
                    // owner holds 16 items, each sale hands out 16, and the shop starts with
                    // exactly one sale's worth of stock.
                    if (shop.getSellingItemStack().m_41619_()) {
                        shop.setSellingItemStack(pPlayer.m_21120_(InteractionHand.MAIN_HAND).m_41777_());
                        shop.stockItemHandler.setStackInSlot(0, pPlayer.m_21120_(InteractionHand.MAIN_HAND));
                        pPlayer.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);

                    } else if (shop.getBuyingItemStack().m_41619_()) {
                        // Second setup click: a copy of the held stack becomes the price template.
                        // The owner keeps the held items, since only a copy is stored.
                        shop.setBuyingItemStack(pPlayer.m_21120_(InteractionHand.MAIN_HAND).m_41777_());

                    } else if (pPlayer.m_6047_() && PlayerShopsMain.ftbTeamsCompat) {
                            shop.swapTeamShop(pPlayer);

                    } else {
                        // The position is passed along with the menu provider, so the opened menu
                        // is tied to this block.
                        NetworkHooks.openGui((ServerPlayer) pPlayer, shop, pPos);

                    }
                }
            } else {
                // Stock check: the stock slot must hold the same item as the selling template and
                // at least as large an m_41613_ value. For example, a template of 4 with 3 in
                // stock fails with shop_empty_stock.
                if (shop.getSellingItemStack().m_41613_()
                        <= shop.stockItemHandler.getStackInSlot(0).m_41613_()
                        && shop.stockItemHandler.getStackInSlot(0).m_41720_()
                            .equals(shop.getSellingItemStack().m_41720_())
                    ) {
                    // Profit room: the coin slot may hold at most max(template m_41741_ × 10, 64)
                    // minus the price's m_41613_. With 64 and a price of 5, the limit is 640 − 5 =
                    // 635. With 1 and a price of 5, it is max(10, 64) − 5 = 59. Adding one payment
                    // then never takes the slot past the max value. The slot must also hold the
                    // price item or be m_41619_.
                    if (shop.coinItemHandler.getStackInSlot(0).m_41613_()
                        <= Math.max(shop.getBuyingItemStack().m_41741_() * 10, 64)
                            - shop.getBuyingItemStack().m_41613_()
                        && (shop.coinItemHandler.getStackInSlot(0).m_41720_()
                            .equals(shop.getBuyingItemStack().m_41720_())
                            || shop.coinItemHandler.getStackInSlot(0).m_41619_())
                    ) {
                        // Only a main-hand click carries out a purchase.
                        if (pHand == InteractionHand.MAIN_HAND) {
                            // Payment check: the held stack must be the price template's item and
                            // have at least its m_41613_ value. Otherwise the buyer gets no_funds
                            // and nothing changes.
                            if (!pPlayer.m_21120_(InteractionHand.MAIN_HAND).m_41619_()
                                && pPlayer.m_21120_(InteractionHand.MAIN_HAND).m_41720_()
                                    == shop.getBuyingItemStack().m_41720_()
                                && pPlayer.m_21120_(InteractionHand.MAIN_HAND).m_41613_()
                                    >= shop.getBuyingItemStack().m_41613_()) {
                                // The goods are offered to the buyer's inventory first. Payment is
                                // taken and stock reduced only if some fit, so a full inventory
                                // costs nothing. Leftovers drop at the shop.
                                ItemStack goods = shop.getSellingItemStack().m_41777_();
                                if (pPlayer.m_36356_(goods)) {
                                    m_49840_(pLevel, pPos, goods);
                                    // Payment, stock and coins all move by the templates' m_41613_
                                    // values. For a price of 5 and goods of 4, the hand loses 5,
                                    // stock loses 4 and the coin slot gains 5.
                                    pPlayer.m_21120_(InteractionHand.MAIN_HAND).m_41774_(shop.getBuyingItemStack().m_41613_());
                                    shop.stockItemHandler.getStackInSlot(0)
                                            .m_41774_(shop.getSellingItemStack().m_41613_());
                                    // An empty coin slot receives a copy of the price template
                                    // rather than the template itself, so growing the slot on
                                    // later sales never changes the price.
                                    if (shop.coinItemHandler.getStackInSlot(0).m_41619_()) {
                                        shop.coinItemHandler
                                                .setStackInSlot(0, shop.getBuyingItemStack().m_41777_());
                                    } else {
                                        shop.coinItemHandler.getStackInSlot(0)
                                                .m_41769_(shop.getBuyingItemStack().m_41613_());
                                    }
                                    // Every sale restarts onTicks from startingOnTicks.
                                    shop.onTicks = shop.startingOnTicks;

                                    // currentPowerLevel is capped at 15, so at 14 a sale makes it
                                    // 15, and further sales leave it at 15.
                                    if(shop.currentPowerLevel < 15) {
                                        shop.currentPowerLevel++;
                                    }
                                    // The block entity is notified through m_6596_ and m_187482_
                                    // around sendUpdate, only after the hand, stock and coin slots
                                    // have all changed.
                                    entity.m_6596_();
                                    shop.sendUpdate();
                                    entity.m_187482_();


                                } else pPlayer.m_5661_(new TranslatableComponent("message.playershops.inv_full"), true);

                            } else pPlayer.m_5661_(new TranslatableComponent("message.playershops.no_funds"), true);
                        }
                    } else pPlayer.m_5661_(new TranslatableComponent("message.playershops.shop_full_profit"), true);
                } else pPlayer.m_5661_(new TranslatableComponent("message.playershops.shop_empty_stock"), true);
            }
        }
        return InteractionResult.m_19078_(pLevel.m_5776_());
    }

    /**
     * Called when a player hits the block; a sneaking owner drops the shop.
     */
    @Override
    public void m_6256_(BlockState state, Level world, BlockPos pos, Player player) {
        // Nothing happens when f_46443_ is true or when no PlayerShopBlockEntity sits at pos.
        if (world.f_46443_) return;
        if (!(world.m_7702_(pos) instanceof PlayerShopBlockEntity te)) return;

        // Dropping needs both ownership and m_6144_. A non-sneaking owner's hit, or any other
        // player's hit, leaves the shop in place.
        if (te.isOwner(this, player) && player.m_6144_()) {
            te.dropShop(player, pos);
        }
    }

    /**
     * Inherited from the BaseEntityBlock, these are our custom block entities.
     */
    @Override
    public @Nullable BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // All variant blocks share this class, so the block entity type is picked by comparing
        // this block's m_7374_ against each registered shop block by identity. A block matching
        // none of the eleven gets null, so a new wood variant needs a branch here, in m_142354_
        // and in RegistryClient.
        if (this.m_7374_() == ModBlocks.OAK_PLAYER_SHOP_BLOCK.get()) {
            return new OakShopBlockEntity(pPos, pState);

        } else if (this.m_7374_() == ModBlocks.ACACIA_PLAYER_SHOP_BLOCK.get()) {
            return new AcaciaShopBlockEntity(pPos, pState);

        } else if (this.m_7374_() == ModBlocks.BIRCH_PLAYER_SHOP_BLOCK.get()) {
            return new BirchShopBlockEntity(pPos, pState);

        } else if (this.m_7374_() == ModBlocks.CRIMSON_PLAYER_SHOP_BLOCK.get()) {
            return new CrimsonShopBlockEntity(pPos, pState);

        } else if (this.m_7374_() == ModBlocks.DARK_OAK_PLAYER_SHOP_BLOCK.get()) {
            return new DarkOakShopBlockEntity(pPos, pState);

        } else if (this.m_7374_() == ModBlocks.JUNGLE_PLAYER_SHOP_BLOCK.get()) {
            return new JungleShopBlockEntity(pPos, pState);

        } else if (this.m_7374_() == ModBlocks.SPRUCE_PLAYER_SHOP_BLOCK.get()) {
            return new SpruceShopBlockEntity(pPos, pState);

        } else if (this.m_7374_() == ModBlocks.WARPED_PLAYER_SHOP_BLOCK.get()) {
            return new WarpedShopBlockEntity(pPos, pState);

        } else if (this.m_7374_() == ModBlocks.MANGROVE_PLAYER_SHOP_BLOCK.get()) {
            return new MangroveShopBlockEntity(pPos, pState);

        } else if (this.m_7374_() == ModBlocks.CHERRY_PLAYER_SHOP_BLOCK.get()) {
            return new CherryShopBlockEntity(pPos, pState);

        } else if (this.m_7374_() == ModBlocks.BAMBOO_PLAYER_SHOP_BLOCK.get()) {
            return new BambooShopBlockEntity(pPos, pState);

        } else return null;
    }

    /**
     * Used for the tick update during each standard game tick.
     */
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // Same variant chain as m_142194_. The shared PlayerShopBlockEntity::tick is returned only
        // when the requested type is this variant's registered block entity type; any other type,
        // or an unlisted block, gets null and no ticker.
        if (this.m_7374_() == ModBlocks.OAK_PLAYER_SHOP_BLOCK.get()) {
            return pBlockEntityType == ModBlockEntities.OAK_PLAYER_SHOP_BLOCK_ENTITY.get() ? PlayerShopBlockEntity::tick : null;

        } else if (this.m_7374_() == ModBlocks.ACACIA_PLAYER_SHOP_BLOCK.get()) {
            return pBlockEntityType == ModBlockEntities.ACACIA_PLAYER_SHOP_BLOCK_ENTITY.get() ? PlayerShopBlockEntity::tick : null;

        } else if (this.m_7374_() == ModBlocks.BIRCH_PLAYER_SHOP_BLOCK.get()) {
            return pBlockEntityType == ModBlockEntities.BIRCH_PLAYER_SHOP_BLOCK_ENTITY.get() ? PlayerShopBlockEntity::tick : null;

        } else if (this.m_7374_() == ModBlocks.CRIMSON_PLAYER_SHOP_BLOCK.get()) {
            return pBlockEntityType == ModBlockEntities.CRIMSON_PLAYER_SHOP_BLOCK_ENTITY.get() ? PlayerShopBlockEntity::tick : null;

        } else if (this.m_7374_() == ModBlocks.DARK_OAK_PLAYER_SHOP_BLOCK.get()) {
            return pBlockEntityType == ModBlockEntities.DARK_OAK_PLAYER_SHOP_BLOCK_ENTITY.get() ? PlayerShopBlockEntity::tick : null;

        } else if (this.m_7374_() == ModBlocks.JUNGLE_PLAYER_SHOP_BLOCK.get()) {
            return pBlockEntityType == ModBlockEntities.JUNGLE_PLAYER_SHOP_BLOCK_ENTITY.get() ? PlayerShopBlockEntity::tick : null;

        } else if (this.m_7374_() == ModBlocks.SPRUCE_PLAYER_SHOP_BLOCK.get()) {
            return pBlockEntityType == ModBlockEntities.SPRUCE_PLAYER_SHOP_BLOCK_ENTITY.get() ? PlayerShopBlockEntity::tick : null;

        } else if (this.m_7374_() == ModBlocks.WARPED_PLAYER_SHOP_BLOCK.get()) {
            return pBlockEntityType == ModBlockEntities.WARPED_PLAYER_SHOP_BLOCK_ENTITY.get() ? PlayerShopBlockEntity::tick : null;

        } else if (this.m_7374_() == ModBlocks.MANGROVE_PLAYER_SHOP_BLOCK.get()) {
            return pBlockEntityType == ModBlockEntities.MANGROVE_PLAYER_SHOP_BLOCK_ENTITY.get() ? PlayerShopBlockEntity::tick : null;

        } else if (this.m_7374_() == ModBlocks.CHERRY_PLAYER_SHOP_BLOCK.get()) {
            return pBlockEntityType == ModBlockEntities.CHERRY_PLAYER_SHOP_BLOCK_ENTITY.get() ? PlayerShopBlockEntity::tick : null;

        } else if (this.m_7374_() == ModBlocks.BAMBOO_PLAYER_SHOP_BLOCK.get()) {
            return pBlockEntityType == ModBlockEntities.BAMBOO_PLAYER_SHOP_BLOCK_ENTITY.get() ? PlayerShopBlockEntity::tick : null;

        } else return null;
    }
}
