package quac.essentials.misc;

public class ErrorMessage {

    public static String commandUsage(String commandUsage) {
        // Color translation runs after concatenation, so '&' codes inside commandUsage are
        // converted too.
        String message = C.Cl("&cERROR: Incorrect command usage! Use: '" + commandUsage + "'");
        return message;
    }

    public static String playerError() {
        String message = C.Cl("&cERROR: Couldn't find that player!");
        return message;
    }

    public static String noPermission() {
        String message = C.Cl("&cERROR: You do not have permission to use that command!");
        return message;
    }
}
