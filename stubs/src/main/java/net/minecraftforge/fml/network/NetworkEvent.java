// Stand-in for Forge 28 class net.minecraftforge.fml.network.NetworkEvent: holds the context given to message handlers.
package net.minecraftforge.fml.network;

public class NetworkEvent {
    public static class Context {
        private final NetworkDirection direction;
        private boolean packetHandled;

        public Context(NetworkDirection direction) {
            this.direction = direction;
        }

        public NetworkDirection getDirection() {
            return direction;
        }

        public void setPacketHandled(boolean handled) {
            packetHandled = handled;
        }

        public boolean getPacketHandled() {
            return packetHandled;
        }

        /** Hands work to the receiving side's main thread; here handlers already run there, so it runs at once. */
        public void enqueueWork(Runnable work) {
            work.run();
        }

    }
}
