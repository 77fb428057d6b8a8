// Stand-in for Forge's NetworkEvent and its Context.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayer sender;

        public Context(ServerPlayer sender) { this.sender = sender; }

        /** The stand-in's server runs on the calling thread, so the work runs now. */
        public void enqueueWork(Runnable work) { work.run(); }

        public ServerPlayer getSender() { return sender; }

        public void setPacketHandled(boolean packetHandled) {}
    }
}
