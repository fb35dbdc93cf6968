// Stand-in for Minecraft 1.14.4 class net.minecraft.network.PacketBuffer: a byte buffer with game encodings.
package net.minecraft.network;

import io.netty.buffer.UnpooledByteBufAllocator;
import io.netty.buffer.UnpooledHeapByteBuf;
import java.nio.charset.StandardCharsets;
import net.minecraft.util.math.BlockPos;

public class PacketBuffer extends UnpooledHeapByteBuf {
    public PacketBuffer() { super(UnpooledByteBufAllocator.DEFAULT, 256, Integer.MAX_VALUE); }

    public PacketBuffer writeVarInt(int v) {
        while ((v & ~0x7F) != 0) {
            writeByte(v & 0x7F | 0x80);
            v >>>= 7;
        }
        writeByte(v);
        return this;
    }

    public int readVarInt() {
        int v = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = readByte();
            v |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return v;
            if (shift >= 28) throw new RuntimeException("VarInt too big");
        }
    }

    /**
     * Writes any length; Minecraft's writeString and readString reject strings over 32767.
     */
    public PacketBuffer func_180714_a(String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        writeVarInt(bytes.length);
        writeBytes(bytes);
        return this;
    }

    public String func_218666_n() { return readCharSequence(readVarInt(), StandardCharsets.UTF_8).toString(); }

    public PacketBuffer writeBlockPos(BlockPos pos) {
        writeLong(pos.func_218275_a());
        return this;
    }

    public BlockPos func_179259_c() { return BlockPos.func_218283_e(readLong()); }
}
