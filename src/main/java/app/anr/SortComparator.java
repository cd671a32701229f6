/*
 * Compares two objects in one of three ways, chosen by kind. Kind 0 orders v5.b_2 reports through
 * a.a(b), kind 1 compares the a() values of ga.a0_2.c_2 entries, and any other kind compares file
 * names by their first ja.c_2.e characters.
 */
package app.anr;

public final class SortComparator implements java.util.Comparator {
    private final int kind; // 0 = reports, 1 = entries by a(), other = file name prefix

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (kind) {
            case 0: {
                v5.b_2 a = (v5.b_2) left;
                v5.b_2 b = (v5.b_2) right;
                // The result stays 0 when y5.a_2.b returns true or a.a throws, so such a pair
                // counts as equal and keeps its order in the sort.
                int result = 0;
                if (y5.a_2.b(AnrReporter.class)) {
                    return result;
                }
                try {
                    result = a.a(b);
                } catch (Throwable t) {
                    y5.a_2.a(AnrReporter.class, t);
                }
                return result;
            }
            case 1: {
                ga.a0_2.c_2 a =
                        (ga.a0_2.c_2) left;
                ga.a0_2.c_2 b =
                        (ga.a0_2.c_2) right;
                return a.a().compareTo(b.a());
            }
            default: {
                java.io.File a = (java.io.File) left;
                java.io.File b = (java.io.File) right;
                java.nio.charset.Charset localCharset =
                        ja.c_2.d;
                // Each name must be at least ja.c_2.e characters long, or substring throws
                // StringIndexOutOfBoundsException.
                String strA = a.getName().substring(0,
                        ja.c_2.e);
                String strB = b.getName().substring(0,
                        ja.c_2.e);
                return strA.compareTo(strB);
            }
        }
    }
}
