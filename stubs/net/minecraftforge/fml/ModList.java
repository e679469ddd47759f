// Stand-in, not the real class.
package net.minecraftforge.fml;

import java.util.*;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Set<String> loaded = new HashSet<>();

    public static ModList get() { return INSTANCE; }
    /**
     * Empty unless setLoaded adds ids.
     */
    public boolean isLoaded(String modId) { return loaded.contains(modId); }

    // Host helper.
    public void setLoaded(String modId, boolean present) {
        if (present) loaded.add(modId);
        else loaded.remove(modId);
    }
}
