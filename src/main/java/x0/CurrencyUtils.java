package x0;

public class CurrencyUtils {

    /**
     * The rupee sign.
     */
    public static String getIndiaCurrencySymbol() {
        return "\u20B9";
    }
}
