// Stand-in, not the real class.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import java.util.*;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    /**
     * Kept outside the inventory here, unlike the real class.
     */
    private ItemStack offhand = ItemStack.f_41583_;
    public AbstractContainerMenu f_36096_;
    public Component lastMessage;

    protected Player(UUID uuid) { super(uuid); }
    public Inventory m_150109_() { return inventory; }

    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.f_35974_.get(inventory.f_35977_) : offhand;
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.f_35974_.set(inventory.f_35977_, stack);
        else offhand = stack;
    }

    public boolean m_36356_(ItemStack stack) { return inventory.m_36054_(stack); }
    /**
     * Stores the message; the real base player shows nothing.
     */
    public void m_5661_(Component message, boolean actionBar) { lastMessage = message; }
}
