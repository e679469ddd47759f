/*
 * Birch variant of the shop block entity; storage, trading and rendering data all come from
 * PlayerShopBlockEntity.
 */
package com.bradedex.playershops.block.entity.custom.varients;

import com.bradedex.playershops.block.entity.ModBlockEntities;
import com.bradedex.playershops.block.entity.custom.PlayerShopBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BirchShopBlockEntity extends PlayerShopBlockEntity {
    public BirchShopBlockEntity(BlockPos pos, BlockState state) {
        // Only the registered birch type differs, and it is read through get() each time an
        // instance is built.
        super(ModBlockEntities.BIRCH_PLAYER_SHOP_BLOCK_ENTITY.get(), pos, state);
    }

}
