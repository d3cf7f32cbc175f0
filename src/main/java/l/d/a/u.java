/*
 * A plain mutable holder for one catalogue row, filled by a.d from JSON and copied by Menu.show
 * with its star value.
 */
package l.d.a;

/**
 * One row of the game catalogue: a id, b image address, c star (0 off, 1 on), d name, e link of
 * the game's page, f true when the game plays in landscape.
 */
public class u {
    public int a;
    public String b;
    /**
     * Menu's favourites filter counts any value but 1 as unstarred.
     */
    public int c;
    public String d;
    public String e;
    public boolean f;

    public u(int a, String b, int c, String d, String e, boolean f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
