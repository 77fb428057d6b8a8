// Stand-in for Forge's SimpleChannel: one connected client, and messages carried through a FriendlyByteBuf.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    private final Supplier<String> version;
    private final Predicate<String> clientAcceptedVersions;
    private final Predicate<String> serverAcceptedVersions;
    private final Map<Class<?>, BiConsumer<Object, ServerPlayer>> messages = new HashMap<>();
    private ServerPlayer connected;

    public SimpleChannel(Supplier<String> version, Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
        this.version = version;
        this.clientAcceptedVersions = clientAcceptedVersions;
        this.serverAcceptedVersions = serverAcceptedVersions;
    }

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                                    BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        // Ignores the index, which Forge writes ahead of each message to tell types apart; here
        // the handler is looked up by the message's exact class.
        messages.put(type, (message, sender) -> {
            FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
            encoder.accept(type.cast(message), buffer);
            NetworkEvent.Context context = new NetworkEvent.Context(sender);
            handler.accept(decoder.apply(buffer), () -> context);
        });
    }

    public boolean connect(ServerPlayer player) { return connect(player, version.get()); }

    /** The server checks the client's channel version and the client the server's; a refused player is not connected. */
    public boolean connect(ServerPlayer player, String clientVersion) {
        boolean accepted = serverAcceptedVersions.test(clientVersion) && clientAcceptedVersions.test(version.get());
        connected = accepted ? player : null;
        return accepted;
    }

    /**
     * Encodes, decodes and handles the message at once on the calling thread rather than sending
     * it.
     */
    public void sendToServer(Object message) {
        if (connected != null) {
            messages.get(message.getClass()).accept(message, connected);
        }
    }
}
