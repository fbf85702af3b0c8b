// Stand-in for the Spigot 1.16.5 server (see README): the game state change packet, with its twelve reasons a to l (0 to 11).
package net.minecraft.server.v1_16_R3;

public class PacketPlayOutGameStateChange {
    public static final Reason a = new Reason(0), b = new Reason(1), c = new Reason(2), d = new Reason(3), e = new Reason(4),
            f = new Reason(5), g = new Reason(6), h = new Reason(7), i = new Reason(8), j = new Reason(9), k = new Reason(10),
            l = new Reason(11);

    public final Reason reason;
    public final float value;

    public PacketPlayOutGameStateChange(Reason reason, float value) {
        this.reason = reason;
        this.value = value;
    }

    @Override
    public String toString() { return "game state change, reason " + reason.id + ", value " + value; }

    public static class Reason {
        public final int id;

        Reason(int id) { this.id = id; }
    }
}
