/*
 * Gives the mangrove shop variant its own block entity, reusing all shop behaviour from
 * PlayerShopBlockEntity.
 */
package com.bradedex.playershops.block.entity.custom.varients;

import com.bradedex.playershops.block.entity.ModBlockEntities;
import com.bradedex.playershops.block.entity.custom.PlayerShopBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class MangroveShopBlockEntity extends PlayerShopBlockEntity {

	public MangroveShopBlockEntity(BlockPos pPos, BlockState pBlockState) {
		// The type is read from its registry entry when the entity is built, so the registry must
		// already be filled by then.
		super(ModBlockEntities.MANGROVE_PLAYER_SHOP_BLOCK_ENTITY.get(), pPos, pBlockState);
	}	
}
