package e;

import java.util.Vector;

public final class Helper extends Vector {
}
