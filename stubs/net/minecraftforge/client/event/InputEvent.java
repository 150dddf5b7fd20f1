// Stand-in for Forge's InputEvent: an attack, use or pick-block key mapping is triggered with a hand.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public abstract class InputEvent extends Event {
    @Cancelable
    public static class InteractionKeyMappingTriggered extends InputEvent {
        private final int button;
        private final KeyMapping keyMapping;
        private final InteractionHand hand;
        private boolean swingHand = true;

        public InteractionKeyMappingTriggered(int button, KeyMapping keyMapping, InteractionHand hand) { this.button = button; this.keyMapping = keyMapping; this.hand = hand; }
        public int getButton() { return button; }
        public KeyMapping getKeyMapping() { return keyMapping; }
        public InteractionHand getHand() { return hand; }
        public boolean isAttack() { return keyMapping == Minecraft.m_91087_().f_91066_.keyAttack; }
        public boolean isUseItem() { return keyMapping == Minecraft.m_91087_().f_91066_.keyUse; }
        public boolean isPickBlock() { return keyMapping == Minecraft.m_91087_().f_91066_.keyPickItem; }
        public boolean shouldSwingHand() { return swingHand; }
        public void setSwingHand(boolean swingHand) { this.swingHand = swingHand; }
    }
}
