// Stand-in for Forge's InputEvent: an attack, use or pick-block key mapping is triggered with a hand.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

/**
 * A cancelable key-mapping trigger carrying a hand and its key mapping.
 */
public abstract class InputEvent extends Event {
    @Cancelable
    public static class InteractionKeyMappingTriggered extends InputEvent {
        private final KeyMapping keyMapping;
        private final InteractionHand hand;

        /**
         * The button number is dropped here.
         */
        public InteractionKeyMappingTriggered(int button, KeyMapping keyMapping, InteractionHand hand) { this.keyMapping = keyMapping; this.hand = hand; }
        public InteractionHand getHand() { return hand; }
        public boolean isPickBlock() { return keyMapping == Minecraft.m_91087_().f_91066_.keyPickItem; }
    }
}
