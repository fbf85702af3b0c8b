// Stand-in for the Spigot 1.16.5 server (see README): the server-side world, listing the entities added to it.
package net.minecraft.server.v1_16_R3;

import java.util.ArrayList;
import java.util.List;

public class WorldServer {
    public final List<Entity> entities = new ArrayList<>();

    public boolean addEntity(Entity entity) { return entities.add(entity); }
}
