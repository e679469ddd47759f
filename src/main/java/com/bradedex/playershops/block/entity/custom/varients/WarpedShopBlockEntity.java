/*
 * Warped variant of the shop block entity, keeping every behavior of PlayerShopBlockEntity without
 * overrides.
 */
package com.bradedex.playershops.block.entity.custom.varients;

import com.bradedex.playershops.block.entity.ModBlockEntities;
import com.bradedex.playershops.block.entity.custom.PlayerShopBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class WarpedShopBlockEntity extends PlayerShopBlockEntity {
    public WarpedShopBlockEntity(BlockPos pos, BlockState state) {
        // The warped type is fetched through get() at each construction, so this instance reports
        // it instead of another variant's.
        super(ModBlockEntities.WARPED_PLAYER_SHOP_BLOCK_ENTITY.get(), pos, state);
    }

}
