/*
 * Acacia variant of the shop block entity; it inherits all shop logic from PlayerShopBlockEntity
 * unchanged.
 */
package com.bradedex.playershops.block.entity.custom.varients;

import com.bradedex.playershops.block.entity.ModBlockEntities;
import com.bradedex.playershops.block.entity.custom.PlayerShopBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class AcaciaShopBlockEntity extends PlayerShopBlockEntity {
    public AcaciaShopBlockEntity(BlockPos pos, BlockState state) {
        // Fetches the acacia type from ModBlockEntities on every construction and hands it to the
        // parent as this instance's type.
        super(ModBlockEntities.ACACIA_PLAYER_SHOP_BLOCK_ENTITY.get(), pos, state);
    }

}
