// Stand-in for the Spigot 1.16.5 server (see README): string helpers for tab completion.
package org.bukkit.util;

import java.util.Collection;

public final class StringUtil {
    /** Adds to collection the originals that start with token, in any case, and returns it. */
    public static <T extends Collection<? super String>> T copyPartialMatches(String token, Iterable<String> originals, T collection) {
        for (String option : originals) {
            if (option.regionMatches(true, 0, token, 0, token.length())) collection.add(option);
        }
        return collection;
    }
}
