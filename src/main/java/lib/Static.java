package lib;

/**
 * Called by every class that keeps static state (beside its cinitclone/clears pair) with the
 * class's number. The MIDP host loads each class once, so there is nothing to record.
 */
public final class Static {

    public static void regClass(int id) {
    }
}
