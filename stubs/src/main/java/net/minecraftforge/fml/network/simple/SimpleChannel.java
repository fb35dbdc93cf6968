// Stand-in for Forge 28 class net.minecraftforge.fml.network.simple.SimpleChannel: encodes, decodes and handles messages in one JVM; a message to another player than the client's is recorded on that player's connection.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;

public class SimpleChannel {
    private final Map<Class<?>, Codec<?>> messages = new HashMap<>();

    /**
     * The index is ignored, and a class registered twice keeps its last codec; Forge writes the
     * index as the packet discriminator.
     */
    public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
        messages.put(messageType, new Codec<>(encoder, decoder, messageConsumer));
    }

    public <M> void sendTo(M message, NetworkManager manager, NetworkDirection direction) {
        Minecraft mc = Minecraft.func_71410_x();
        for (ServerPlayerEntity player : mc.getIntegratedServer().func_184103_al().getPlayers()) {
            if (player.field_71135_a.func_147362_b() != manager) {
                continue;
            }
            if (player.name.equals(mc.field_71439_g.name)) {
                deliver(message, direction);
            } else {
                player.field_71135_a.sentPackets.add(message);
            }
        }
    }

    public <M> void sendToServer(M message) {
        deliver(message, NetworkDirection.PLAY_TO_SERVER);
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, NetworkDirection direction) {
        Codec<M> codec = (Codec<M>) messages.get(message.getClass());
        if (codec == null) {
            throw new IllegalArgumentException("Unregistered message type " + message.getClass().getName());
        }
        PacketBuffer buffer = new PacketBuffer();
        codec.encoder.accept(message, buffer);
        M decoded = codec.decoder.apply(buffer);
        NetworkEvent.Context context = new NetworkEvent.Context(direction);
        codec.handler.accept(decoded, () -> context);
    }

    private static final class Codec<M> {
        final BiConsumer<M, PacketBuffer> encoder;
        final Function<PacketBuffer, M> decoder;
        final BiConsumer<M, Supplier<NetworkEvent.Context>> handler;

        Codec(BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
            this.encoder = encoder;
            this.decoder = decoder;
            this.handler = handler;
        }
    }
}
