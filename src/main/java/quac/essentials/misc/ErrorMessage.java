/*
 * Builds red chat error messages, each passed through C.Cl so its '&c' prefix becomes a color
 * code.
 */
package quac.essentials.misc;

public class ErrorMessage {

    public static String commandUsage(String commandUsage) {
        // Translation runs after concatenation, so any '&' codes inside the given usage text are
        // converted too.
        return C.Cl("&cERROR: Incorrect command usage! Use: '" + commandUsage + "'");
    }

    public static String playerError() {
        return C.Cl("&cERROR: Couldn't find that player!");
    }

    public static String noPermission() {
        return C.Cl("&cERROR: You do not have permission to use that command!");
    }
}
