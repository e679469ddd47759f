// Stand-in, not the real class.
package dev.ftb.mods.ftbteams;

import java.util.*;

public class FTBTeamsAPI {
    private static final Map<UUID, String> TEAMS = new HashMap<>();

    // Host helper.
    public static void join(UUID player, String team) { TEAMS.put(player, team); }

    public static boolean arePlayersInSameTeam(UUID first, UUID second) {
        return TEAMS.containsKey(first) && Objects.equals(TEAMS.get(first), TEAMS.get(second));
    }
}
