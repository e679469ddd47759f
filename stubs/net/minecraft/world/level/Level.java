// Stand-in, not the real class.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import java.util.*;

public class Level implements BlockGetter {
    public final boolean f_46443_;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private long gameTime;
    // The host's view, and the client copy that block updates reach.
    public final List<Entity> entities = new ArrayList<>();
    public int comparatorUpdates;
    public Level client;

    public Level(boolean clientSide) { f_46443_ = clientSide; }
    public boolean m_5776_() { return f_46443_; }
    /**
     * An unset position gives null here; the real level gives air.
     */
    public BlockState m_8055_(BlockPos pos) { return states.get(pos); }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    /**
     * Flags are ignored and nothing is notified; the real method can return false.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        states.put(pos, state);
        blockEntities.remove(pos);
        BlockEntity entity = state.m_60734_() instanceof EntityBlock block ? block.m_142194_(pos, state) : null;
        if (entity != null) {
            entity.m_142339_(this);
            blockEntities.put(pos, entity);
        }
        return true;
    }

    public boolean m_7471_(BlockPos pos, boolean moving) {
        blockEntities.remove(pos);
        return states.remove(pos) != null;
    }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    /**
     * Only counts; the real method updates nearby comparators.
     */
    public void m_46717_(BlockPos pos, Block block) { comparatorUpdates++; }
    public long m_46467_() { return gameTime; }

    /**
     * Copies the entity's packet tag straight into the client level instead of sending it.
     */
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        BlockEntity entity = m_7702_(pos);
        if (client == null || entity == null) return;
        if (client.m_7702_(pos) == null) client.m_7731_(pos, newState, flags);
        client.m_7702_(pos).m_142466_(((ClientboundBlockEntityDataPacket) entity.m_58483_()).m_131708_());
    }

    // Host helper: as a player's block item places it.
    public void place(BlockPos pos, Block block, Player placer, Direction looking) {
        BlockState state = block.m_5573_(new BlockPlaceContext(looking));
        m_7731_(pos, state, 3);
        block.m_6402_(this, pos, state, placer, new ItemStack(block));
    }

    // Host helper: one game tick.
    @SuppressWarnings("unchecked")
    public void tick() {
        gameTime++;
        for (BlockEntity entity : List.copyOf(blockEntities.values())) {
            BlockState state = entity.m_58900_();
            BlockEntityTicker<BlockEntity> ticker = ((EntityBlock) state.m_60734_()).m_142354_(this, state, (BlockEntityType<BlockEntity>) entity.m_58903_());
            if (ticker != null) ticker.m_155252_(this, entity.m_58899_(), state, entity);
        }
    }
}
