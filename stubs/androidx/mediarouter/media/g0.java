// Stand-in for a mediarouter internal (obfuscated g0; mediarouter is not served): it counts the runs of its step.
package androidx.mediarouter.media;

public final class g0 {
    public int runs;

    public void j() {
        runs++;
    }
}
