package com.bradedex.playershops.block.entity.custom;

import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Quaternion;
import com.mojang.math.Vector3f;
import com.bradedex.playershops.block.custom.PlayerShopBlock;
import com.bradedex.utils.client.UtilRenderItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Draws a player shop block: the item it buys with its count, the item it sells with its count,
 * and how many sales the stock allows.
 */
public class PlayerShopTER implements BlockEntityRenderer<PlayerShopBlockEntity>
{
    /**
     * The renderer keeps no state, so the provider context is not needed.
     */
    public PlayerShopTER(BlockEntityRendererProvider.Context ctx){}

    @Override
    public void m_6922_(PlayerShopBlockEntity tile, float partialTickTime, PoseStack matrix, MultiBufferSource buffer, int combinedLight, int combinedOverlay)
    {
        //Only render for a valid tile inside a client level
        if (tile == null)return;
        // Both sides of the non-short-circuit OR are evaluated, so the level is fetched twice; a
        // null level also fails the instanceof test on its own.
        if (tile.m_58904_() == null | !((tile.m_58904_() instanceof ClientLevel))) return;


        ClientLevel world = (ClientLevel) tile.m_58904_(); //Get the game world, but keeping within Client bounds
        // The block is read back from the level because the block entity may outlive its block for
        // a frame.
        BlockState state = world.m_8055_(tile.m_58899_());

        //Literal sanity check.
        if (!(state.m_60734_() instanceof PlayerShopBlock)) return;

        // Start rendering
        matrix.m_85836_(); // Save our original translation state so that changes we make dont affect other stuff.

        //Get the direction of the block facing.
        Direction direction = state.m_61143_(PlayerShopBlock.FACING);

        //Get the direction that the TE is 'facing' so we can rotate text
        //sources and items appropriately.
        switch (direction) {
            // EAST has no case and is drawn unrotated, so every offset below is laid out for an
            // east-facing shop.
            case NORTH -> {
                //Rotate about the block's center rather than its corner.

                //Translate to the center of the block
                matrix.m_85837_(0.5, 0.0, 0.5);
                // The last argument marks the angle as degrees, not radians.
                matrix.m_85845_(new Quaternion(Vector3f.f_122224_, 270F, true)); // Rotate 3pi/2 about the Y axis
                // Reverse the translation
                matrix.m_85837_(-0.5, 0.0, -0.5);
            }
            case SOUTH -> {
                //Same rationale as above, though we flip it 90 degrees in the appropriate direction.
                matrix.m_85837_(0.5, 0.0, 0.5); // Same as before
                // 90 degrees is the opposite of NORTH's 270, so the two faces mirror each other.
                matrix.m_85845_(new Quaternion(Vector3f.f_122224_, 90F, true));
                matrix.m_85837_(-0.5, 0.0, -0.5); // Same as before
            }
            case WEST -> {
                //Same as above, though rearranged for clarity
                matrix.m_85837_(0.5, 0.0, 0.5);
                // A half turn turns the east layout toward the west.
                matrix.m_85845_(new Quaternion(Vector3f.f_122224_, 180F, true));
                matrix.m_85837_(-0.5, 0.0, -0.5);
            }
        }

        //The active font renderer
        Font font = Minecraft.m_91087_().f_91062_;

        /** =============================================================
         * Inner shop block stacks
         * =============================================================*/

        //Get the game's item renderer.
        ItemRenderer renderItem = Minecraft.m_91087_().m_91291_();

        ItemStack renderStack = tile.getBuyingItemStack();

        // Nothing is drawn for the bought item when its stack is empty.
        if (!renderStack.m_41619_()) {
            /*
             * Setup the rotation and check for a 3D renderable block
             * */
            BakedModel itemModel = renderItem.m_174264_(renderStack, null, null, 0);


            // Block-like models get the 3D item lighting and a tilted, larger pose; flat items get
            // the flat lighting.
            boolean render3D = itemModel.m_7539_();

            if (render3D) Lighting.m_84931_();
            else Lighting.m_84930_();

            // Just past 1.0 puts the item a hair outside the block face so it does not z-fight
            // with the face.
            float xTranslate = 1.001F;
            float yTranslate = -0.2F;
            float zTranslate = .665F;

            //Item rendering
            {
                matrix.m_85836_();
                matrix.m_85837_(xTranslate, yTranslate, zTranslate);
                matrix.m_85845_(new Quaternion(Vector3f.f_122224_, 180.0F, true));
                // X is scaled to 0 so the item lies flat against the face, and 3D blocks are drawn
                // at 0.666 against 0.5 for flat items.
                matrix.m_85841_(0.F, (render3D ? .666f : .5f), (render3D ? .666f : .5f));
                if (render3D) {
                    // Tilting 3D blocks shows their top face, and the small drop keeps them
                    // centred after the tilt.
                    matrix.m_85845_(new Quaternion(Vector3f.f_122227_, 30F, true));
                    matrix.m_85837_(0, -0.1, 0);
                }
                // Turns 3D blocks 45 degrees so a corner faces out; flat items turn 90 degrees to
                // face out.
                matrix.m_85845_(new Quaternion(Vector3f.f_122224_, render3D ? 45.0F : 90.0F, true));// Rotate about the Y axis
                renderItem.m_115143_(renderStack, ItemTransforms.TransformType.GROUND, false, matrix, buffer, combinedLight, combinedOverlay, itemModel);
                matrix.m_85849_();
            }

            //Stack Size rendering
            {
                matrix.m_85836_();
                matrix.m_85837_(xTranslate, yTranslate, zTranslate);
                matrix.m_85845_(new Quaternion(Vector3f.f_122224_, 90.0F, true));
                matrix.m_85845_(new Quaternion(Vector3f.f_122226_, 180.0F, true));
                // 0.028 scales font pixels to block units, so a 9-pixel line is about a quarter
                // block high.
                matrix.m_85841_(0.028F, 0.028F, 0.028F);
                matrix.m_85837_(4.65F, -5.8F, 0);

                // Counts of two or more digits are shrunk to 65% and moved down 1.75 units to fit
                // the same space.
                if (renderStack.m_41613_() > 9) {
                    matrix.m_85841_(.65f, .65f, .65f);
                    matrix.m_85837_(0, 1.75, 0);
                }
                // Prints "x" plus the count, for example "x16"; the 0 is the colour argument.
                font.m_92889_(matrix, new TextComponent("x" + renderStack.m_41613_()), 0, 0, 0);

                matrix.m_85849_();
            }
        }

        /// =============================================================
        /// Side Display
        /// This side shows the customer the item being sold, rendered
        /// beside the block model, together with its quantity.
        /// =============================================================


        renderStack = tile.getSellingItemStack();

        //<editor-fold desc="Customer-facing, Sales Item">
        if (!renderStack.m_41619_()) {


            // The sold item's pose is pushed and popped around the helper so its moves stay out of
            // the quantity text.
            matrix.m_85836_();
            UtilRenderItem.init(renderStack)
                    .pose(matrix)
                    .buffer(buffer)
                    .combined(combinedLight, combinedOverlay)
                    .pos(.5, .25, .5)
                    .rotate()
                    .render();
            matrix.m_85849_();

            //<editor-fold desc="Item Stack Quantity Rendering">
            {
                matrix.m_85836_();
                // 0.0125 makes one font pixel one eightieth of a block, so the -80.001 depth below
                // is one block plus a sliver.
                matrix.m_85841_(.0125F, .0125F, 0.0125F); //Set up the dimensions for rendering
                matrix.m_85845_(new Quaternion(Vector3f.f_122226_, 180.0f, true)); //rotate the x axis
                matrix.m_85845_(new Quaternion(Vector3f.f_122224_, 270.f, true)); //rotate along the y axis
                matrix.m_85845_(new Quaternion(Vector3f.f_122222_, 0, true)); //rotate the z axis
                // Two-digit counts start 3 units further left so the text keeps its right edge.
                matrix.m_85837_(renderStack.m_41613_() > 9 ? -48.5 : -45.5, -18.5, -80.001); //Shift the text further left for two-digit counts
                font.m_92889_(matrix, new TextComponent("x" + renderStack.m_41613_()), 0, 0, 0); //Render the number
                matrix.m_85849_();
            }
            //</editor-fold>
        }
        //</editor-fold>

        /// =============================================================
        /// Customer-facing, Stock quantity
        /// =============================================================

        //<editor-fold desc="Customer-facing, Stock quantity">
        {

            //<editor-fold desc="Customer-facing, Merchandise Count">
            {
                // Stock shows as whole sales: 20 items in stock at 3 per sale gives Qty 6, and an
                // empty stock slot gives 0.
                int quantifiedStock = 0;
                // Divides by the selling stack's count, so the result depends on what is stored as
                // the selling stack.
                if (!tile.stockItemHandler.getStackInSlot(0).m_41619_() && !renderStack.m_41619_())
                    quantifiedStock = tile.stockItemHandler.getStackInSlot(0).m_41613_() / renderStack.m_41613_();
                //The text offset for the stock quantity, wider for more digits.
                final double renderOffset = (quantifiedStock > 99 ? -59.5 : quantifiedStock > 9 ? -56.5 : -53.5);
                //Hovering amount of merch in stock
                matrix.m_85836_();
                // Uses the same scale and turns as the selling count so both lines sit on the same
                // face.
                matrix.m_85841_(.0125F, .0125F, 0.0125F); //Set up the dimensions for rendering
                matrix.m_85845_(new Quaternion(Vector3f.f_122226_, 180.0f, true)); //Rotate around the x axis
                matrix.m_85845_(new Quaternion(Vector3f.f_122224_, 270.f, true)); //rotate around the y axis
                matrix.m_85845_(new Quaternion(Vector3f.f_122222_, 0, true)); //Rotate around the z axis
                // The -8.5 vertical offset puts this line 10 font units below the selling count at
                // -18.5.
                matrix.m_85837_(renderOffset, -8.5, -80.001);
                font.m_92889_(matrix, new TextComponent("Qty: " + quantifiedStock), 0, 0, 0); //Render the value
                matrix.m_85849_();
            }
            //</editor-fold>
        }
        //</editor-fold>


        matrix.m_85849_();
    }

}
